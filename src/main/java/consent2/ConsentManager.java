/*
 * Wraps the consent SDK's CmpManager, which is created lazily from a CmpConfig that the
 * constructor fills in. The manager is held in a static field, so whichever ConsentManager first
 * calls initialize or initializeWithCallback creates it. Later instances reuse that manager, and
 * their config changes no longer affect it. The initialized flag is set only by showConsentLayer,
 * so shouldShowConsentDialog answers true until that method has run.
 */
package consent2;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import tasks.SaveLoginItemTask;

import net.consentmanager.sdk.CmpManager;
import net.consentmanager.sdk.common.callbacks.OnCloseCallback;
import net.consentmanager.sdk.consentlayer.model.CmpConfig;

public final class ConsentManager {
	/**
	 * Shared by all instances; it stays null until the first initialize or initializeWithCallback
	 * call.
	 */
	public static CmpManager cmpManager;
	/**
	 * One shared config object, so each constructor overwrites the id, app name and other settings
	 * of the last.
	 */
	public final CmpConfig config = CmpConfig.INSTANCE;
	public final Context context;
	public boolean initialized;

	public ConsentManager(Context context, String id, String appName) {
		this.context = context;
		config.setId(id);
		config.setDomain("delivery.consentmanager.net");
		config.setAppName(appName);
		config.setLanguage("PL");
	}

	public static boolean hasConsent() {
		CmpManager cmpManager = ConsentManager.cmpManager;
		return cmpManager != null && cmpManager.hasConsent();
	}

	/**
	 * Needs cmpManager to exist already, since this method has no null check, unlike hasConsent.
	 */
	public static void openConsentLayer(AppCompatActivity activity) {
		cmpManager.openConsentLayer(activity);
	}

	public final void initialize() {
		if (cmpManager == null) {
			cmpManager = CmpManager.createInstance(context, config);
		}
	}

	public final void initializeWithCallback(OnCloseCallback onCloseCallback) {
		if (cmpManager == null) {
			cmpManager = CmpManager.createInstance(context, config, new ConsentOpenCallback(), onCloseCallback, new ConsentNotOpenedCallback(), new ConsentErrorCallback());
		}
	}

	/**
	 * Creates the manager if needed, but still logs and returns true unless showConsentLayer has
	 * set initialized.
	 */
	public final boolean shouldShowConsentDialog() {
		initialize();
		if (initialized) {
			return !cmpManager.hasConsent();
		}
		Log.w("g", "Consent Manager SDK not initialized, cannot determine if consent dialog should be shown.");
		return true;
	}

	public final void showConsentLayer(AppCompatActivity activity, SaveLoginItemTask saveLoginItemTask) {
		initialize();
		CmpManager cmpManager = ConsentManager.cmpManager;
		if (cmpManager != null) {
			this.initialized = true;
			cmpManager.setCallbacks(new ConsentOpenCallback(), new ConsentCloseCallback(), new ConsentNotOpenedCallback(), new ConsentErrorCallback(), null);
			ConsentManager.cmpManager.openConsentLayer(activity);
			return;
		}
		// Reached only when the manager is still null after initialize: creation is retried with a
		// close callback and a SaveLoginItemTask runs instead of the layer opening.
		SaveLoginItemTask pendingTask = new SaveLoginItemTask(activity, 24);
		initializeWithCallback(new ConsentCloseCallback());
		this.initialized = true;
		pendingTask.execute();
	}
}
