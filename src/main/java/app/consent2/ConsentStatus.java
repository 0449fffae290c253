/*
 * Maps an integer consent status to a constant by a linear search over values(); any value other
 * than -1, 0 or 1 falls back to UNKNOWN.
 */
package app.consent2;

public enum ConsentStatus {

    UNKNOWN(-1),
    REFUSED(0),
    GIVEN(1);

    private final int statusValue;

    ConsentStatus(int statusValue) {
        this.statusValue = statusValue;
    }

    public static ConsentStatus fromValue(int value) {
        for (ConsentStatus status : values()) {
            if (status.statusValue == value) {
                return status;
            }
        }
        return UNKNOWN;
    }
}
