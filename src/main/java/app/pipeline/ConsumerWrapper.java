/*
 * Adapts producer callbacks to one of two receivers chosen by kind: a ThumbnailConsumer data
 * source or a d1_2. Each callback (h for a result, j for progress, f for failure, d for release)
 * switches on kind. For a ThumbnailConsumer it updates the data source and notifies its
 * RequestObserver. For a d1_2 it forwards the call with this wrapper as the first argument,
 * between two TraceMarker.mark() calls. The d1_2 release path clears the target's g, f and c
 * fields under the target's monitor, but only while this wrapper is still the target's g.
 */
package app.pipeline;

import com.facebook.imagepipeline.producers.c_2;
import com.facebook.imagepipeline.producers.d1_2;
import com.facebook.imagepipeline.producers.e_2;
import com.facebook.imagepipeline.producers.v1_2;

import java.io.Closeable;

import references.ManagedReference;
import references.ReferenceSnapshot;
import states.FlagState;
import tracing.TraceMarker;

public final class ConsumerWrapper extends c_2 {
    /**
     * Either a ThumbnailConsumer or a d1_2, fixed together with kind; every callback casts it to
     * match kind, so a mismatched pair fails with ClassCastException.
     */
    public final Object target;
    // 0 wraps a ThumbnailConsumer; any other value wraps a d1_2.
    public int kind;

    /**
     * Uses kind 1, so every callback takes the default d1_2 branch.
     */
    public ConsumerWrapper(d1_2 producer) {
        this(producer, 1);
    }

    public ConsumerWrapper(Object thiz, int kind) {
        this.kind = kind;
        this.target = thiz;
    }

    /**
     * For a ThumbnailConsumer the reference is snapshotted before it is stored, and c_2.a reduces
     * the status to a flag. onSuccess fires only when setResult accepts the value and that flag is
     * true. An accepted value with a false flag is stored without notifying the observer.
     */
    @Override
    public final void h(int newStatus, Object o) {
        int kind = this.kind;
        Object thiz = this.target;
        switch (kind) {
            case 0:
                ThumbnailConsumer thiz0 = (ThumbnailConsumer) thiz;
                e_2 context__ = thiz0.producerContext;
                ReferenceSnapshot ref = ManagedReference.snapshot((ManagedReference) o);
                boolean isValid = c_2.a(newStatus);
                if (thiz0.setResult(ref, isValid, context__.g)) {
                    if (isValid) {
                        thiz0.resultConsumer.onSuccess(thiz0.producerContext);
                        return;
                    }
                }
                return;
            default:
                // The d1_2 path expects o to be Closeable; any other value throws
                // ClassCastException before the first trace mark.
                Closeable closeable = (Closeable)o;
                try {
                    TraceMarker.mark();
                    ((d1_2)thiz).g(this, closeable, newStatus);
                    return;
                } finally {
                    TraceMarker.mark();
                }
        }
    }

    /**
     * The ThumbnailConsumer stores the fraction directly; a d1_2 receives it together with this
     * wrapper.
     */
    @Override
    public final void j(float f) {
        int i = this.kind;
        Object o = this.target;
        switch (i) {
            case 0:
                ThumbnailConsumer thiz = (ThumbnailConsumer) o;
                thiz.setProgress(f);
                return;
            default:
                try {
                    TraceMarker.mark();
                    ((d1_2) o).h(this, f);
                } finally {
                    TraceMarker.mark();
                }
        }
    }

    /**
     * For a ThumbnailConsumer, onFailure is sent only when setFailure accepts the throwable, with
     * producerContext.g passed along.
     */
    @Override
    public final void f(Throwable th) {
        int kind = this.kind;
        Object thiz = this.target;
        switch (kind) {
            case 0:
                ThumbnailConsumer thiz0 = (ThumbnailConsumer) thiz;
                v1_2 consumer = thiz0.producerContext;
                if (thiz0.setFailure(th, consumer.g)) {
                    thiz0.resultConsumer.onFailure(consumer, th);
                    return;
                }
                return;
            default:
                try {
                    TraceMarker.mark();
                    ((d1_2) thiz).f(this, th);
                    return;
                } finally {
                    TraceMarker.mark();
                }
        }

    }

    @Override
    public final void d() {
        switch (this.kind) {
            case 0:
                ((ThumbnailConsumer) this.target).releaseResult();
                return;
            default:
                try {
                    TraceMarker.mark();
                    // The check and the clearing run under the d1_2's own monitor, so another
                    // wrapper cannot change g between the read and the reset.
                    synchronized (( d1_2) this.target) {
                        // A wrapper that is no longer the target's current g returns here without
                        // touching its state, so late calls from a replaced wrapper change
                        // nothing.
                        if (((d1_2) this.target).g != this) {
                            return;
                        } else {
                            ((d1_2) this.target).g = null;
                            ((d1_2) this.target).f = null;
                            // The old c is handed to d1_2.b before the field is nulled.
                            d1_2.b(((d1_2) this.target).c);
                            ((d1_2) this.target).c = null;
                        }
                    }
                    ((d1_2) this.target).i(FlagState.UNSET);
                    return;
                } finally {
                    TraceMarker.mark();
                }
        }
    }
}
