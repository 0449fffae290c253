/*
 * Pass-through contract whose input is the Intent to launch and whose output wraps the raw result
 * code with the returned Intent.
 */
package app.contract;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import activity.ComponentContext;

import kotlin.jvm.internal.Intrinsics;

public final class StartActivityForResult extends ActivityResultContract {
    static {
        // A companion instance is built once on class load and discarded.
        new ActivityCompanion(null);
    }

    @Override
    public final Intent createIntent(ComponentContext context, Object input) {
        Intent intent = (Intent) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "input");
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // No filtering by result code; a canceled launch still yields an ActivityResult, possibly
        // holding a null Intent.
        return new ActivityResult(resultCode, intent);
    }
}
