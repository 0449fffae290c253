/*
 * Abstract contract that builds a launch Intent from an input and turns the returned result code
 * and Intent into an output; subclasses cast the Object input themselves.
 */
package app.contract;

import android.content.Intent;

import activity.ComponentContext;

import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityResultContract {

    public abstract Intent createIntent(ComponentContext context, Object input);

    public abstract Object parseResult(int resultCode, Intent intent);

    /**
     * By default there is no result without launching, but a null context is still rejected first.
     */
    public SynchronousResult getSynchronousResult(ComponentContext context, Object input) {
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }
}
