/*
 * Adapts a ConsentSink to both consent listener interfaces. The kind value is fixed at
 * construction, but both shown handlers act the same whatever its value: each only dereferences
 * the sink.
 */
package app.consent;

import app.callback.ConsentSink;
import app.consent2.ConsentListener;
import app.consent2.DismissListener;

// Callback whose handlers only require a non-null sink.
public final class ConsentTask implements ConsentListener, DismissListener {

    public final int kind;
    public final ConsentSink proxy;

    public ConsentTask(ConsentSink proxy, int kind) {
        this.kind = kind;
        this.proxy = proxy;
    }

    @Override
    public final void onConsentResult() {
        int kind = this.kind;
        ConsentSink proxy = this.proxy;
        // Case 0 and the default branch are identical, so any kind, including unexpected values,
        // has the same effect, and a null proxy throws NullPointerException on either path.
        switch (kind) {
            case 0:
                {
                    // null check only
                    proxy.getClass();
                    return;
                }
            default:
                {
                    proxy.getClass();
                    return;
                }
        }
    }

    @Override
    public final void dismiss() {
        // null check only
        proxy.getClass();
    }
}
