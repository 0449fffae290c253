package callbacks;

import com.lansano.otpublishers.headless.Public.OTCallback;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;

import app.consent.ConsentTask;
import app.consent2.OneTrustSdk;

/**
 * Answer of the consent SDK start; {@code id} 5 is the start made by ConsentManagerProvider. A
 * started SDK is marked initialized and its success task runs; a failed start runs the failure
 * task.
 */
public final class ConsentCallback implements OTCallback {
    public final OneTrustSdk sdk;
    public final ConsentTask onSuccessTask;
    public final ConsentTask onFailureTask;
    public final int id;

    public ConsentCallback(OneTrustSdk sdk, ConsentTask onSuccessTask, ConsentTask onFailureTask, int id) {
        this.sdk = sdk;
        this.onSuccessTask = onSuccessTask;
        this.onFailureTask = onFailureTask;
        this.id = id;
    }

    @Override
    public final void onSuccess(OTResponse response) {
        sdk.initialized = true;
        onSuccessTask.onConsentResult();
    }

    @Override
    public final void onFailure(OTResponse response) {
        onFailureTask.onConsentResult();
    }
}
