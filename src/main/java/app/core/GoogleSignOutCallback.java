/*
 * Runs once a Google sign-out result arrives, whatever its status: it calls b on the FirebaseAuth
 * instance, posts a sync event and then a BooleanHolder(false) on the event bus, and sends a
 * wylogowano analytics event tagged GPLUS for the stored context.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

import app.model.BooleanHolder;

/**
 * Handles the result of a Google sign-out request.
 */
public final class GoogleSignOutCallback implements ResultCallback {

    public final CommentAuthFlow flow;

    public final Context context;

    public GoogleSignOutCallback(CommentAuthFlow flow, Context context) {
        this.flow = flow;
        this.context = context;
    }

    @Override
    public final void onResult(Result result) {
        Status status = (Status) result;
        CommentAuthFlow flow0 = this.flow;
        FirebaseAuth.getInstance().b();
        flow0.loginStore.postSyncEvent();
        flow0.eventBus.post(new BooleanHolder (false));
        flow0.analytics.sendEvent(context, "", "wylogowano", "GPLUS");
    }
}
