/*
 * Kinds of heartbeat with integer codes; COMBINED's 3 equals SDK's 1 OR GLOBAL's 2.
 */
package app.heartbeat;

public enum HeartBeatType {
    NONE(0),
    SDK(1),
    GLOBAL(2),
    COMBINED(3);

    private final int code;

    HeartBeatType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
