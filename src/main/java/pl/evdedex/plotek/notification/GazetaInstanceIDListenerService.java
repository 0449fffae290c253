/*
 * Overrides g to request a token through FirebaseInstanceId's f method, registering a
 * TokenSuccessListener that receives a one-element holder array, and then calls
 * updatePushSubscriptions(null, null). The success listener runs later, when the Task completes,
 * so the subscription update does not wait for the token.
 */
package pl.evdedex.plotek.notification;

import cc.AppContextProvider;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;

import instanceid.AppIds;
import instanceid.RemoteLogger;

import listeners.TokenSuccessListener;

import pl.evdedex.plotek.PlotekApplication;

/**
 * Requests the current instance ID and refreshes the push subscriptions.
 */
public class GazetaInstanceIDListenerService extends FirebaseMessagingService {

    @Override
    public final void g() {
        final String[] firebaseToken = {""};
        RemoteLogger logger = FirebaseInstanceId.i;
        FirebaseInstanceId instance = FirebaseInstanceId.getInstance(AppContextProvider.getInstance());
        AppContextProvider app = instance.b;
        FirebaseInstanceId.c(app);
        instance.f(AppIds.forApp(app))
                .addOnSuccessListener(new TokenSuccessListener(this, firebaseToken, 4));
        PlotekApplication.instance.updatePushSubscriptions(null, null);
    }
}
