package app.contract;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import activity.ComponentContext;

import nullcheck.NullChecks;

/**
 * Passes the caller's Intent through unchanged and wraps the outcome in an ActivityResult.
 */
public final class StartActivityForResult extends ActivityResultContract {
    static {
        new ActivityCompanion(null);
    }

    @Override
    public final Intent createIntent(ComponentContext context, Object input) {
        Intent intent = (Intent) input;
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(intent, "input");
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // Never returns null: a cancelled launch still yields an ActivityResult with its code, and
        // the intent may be null.
        return new ActivityResult(resultCode, intent);
    }
}
