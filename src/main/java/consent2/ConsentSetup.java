/*
 * Pairs an activity with a ConsentManager built from that activity, the consent id and the app
 * name.
 */
package consent2;

import androidx.appcompat.app.AppCompatActivity;

public final class ConsentSetup {
	public final AppCompatActivity activity;
	public final ConsentManager manager;

	public ConsentSetup(AppCompatActivity activity, String consentId, String appName, ConsentListener listener) {
		this.activity = activity;
		this.manager = new ConsentManager(activity, consentId, appName);
	}
}
