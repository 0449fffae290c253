/*
 * Creates a OneTrustConsentManager for the injected Context and starts the OTPublishersHeadlessSDK
 * right away unless its SDK wrapper is already initialized. Two ConsentTask objects sharing one
 * TaskRunner are built first. They go, with the wrapper, into the ConsentCallback that is handed
 * to startSDK.
 */
package di;

import android.content.Context;

import app.consent.ConsentTask;
import app.consent.OneTrustConsentManager;
import app.consent2.OneTrustSdk;
import callbacks.ConsentCallback;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import javax.inject.Provider;
import tasks.TaskRunner;

public final class ConsentManagerProvider implements Provider {

    public final ApplicationModule module;
    public final Provider context;

    @Override
    public final Object get() {
        Context context = (Context) this.context.get();
        this.module.getClass();
        OneTrustConsentManager oneTrustConsentManager = new OneTrustConsentManager(context, "ONETRUST_DOMAIN_ID");
        TaskRunner taskRunner = new TaskRunner(18);
        ConsentTask consentTask = new ConsentTask(taskRunner, 0);
        ConsentTask consentTask2 = new ConsentTask(taskRunner, 1);
        OneTrustSdk oneTrustSdk = oneTrustConsentManager.sdkWrapper;
        // The wrapper's initialized flag decides whether startSDK is called. When it is set, the
        // manager is returned without starting the SDK again.
        if (!oneTrustSdk.initialized) {
            // Starts the SDK with the wrapper's own context and domain ID, the language code pl
            // and the shared SDK_PARAMS.
            new OTPublishersHeadlessSDK(oneTrustSdk.context).startSDK("cdn.cookielaw.org", oneTrustSdk.domainId, "pl", OneTrustSdk.SDK_PARAMS, new ConsentCallback(oneTrustSdk, consentTask, consentTask2, 5));
        }
        return oneTrustConsentManager;
    }

    public ConsentManagerProvider(ApplicationModule module, Provider provider) {
        this.module = module;
        this.context = provider;
    }
}
