/*
 * Maps the SDK's yes/no answer for one fixed vendor id to GIVEN or REFUSED. fromFirstVendor and
 * fromSecondVendor differ only in the vendor id they query.
 */
package consent2;

import net.consentmanager.sdk.CmpManager;

public enum ConsentStatus {
	UNKNOWN(-1),
	REFUSED(0),
	GIVEN(1);

	private final int statusValue;

	ConsentStatus(int statusValue) {
		this.statusValue = statusValue;
	}

	public static ConsentStatus fromFirstVendor(CmpManager cmpManager) {
		// The answer is always 0 or 1, and the loop finds the constant with that value, so it
		// returns GIVEN or REFUSED rather than UNKNOWN.
		int statusValue = cmpManager.hasVendorConsent("s1", true) ? GIVEN.statusValue : REFUSED.statusValue;
		for (ConsentStatus consentStatus : values()) {
			if (consentStatus.statusValue == statusValue) {
				return consentStatus;
			}
		}
		return UNKNOWN;
	}

	public static ConsentStatus fromSecondVendor(CmpManager cmpManager) {
		int i = cmpManager.hasVendorConsent("328", true) ? GIVEN.statusValue : REFUSED.statusValue;
		for (ConsentStatus next : values()) {
			if (next.statusValue == i) {
				return next;
			}
		}
		return UNKNOWN;
	}
}
