/*
 * Acts as the data source for one request. Constructing it notifies the RequestObserver, then
 * starts mainProducer with a kind-0 ConsumerWrapper that routes results, progress and failures
 * back into this object. Results are ManagedReference values: reads return snapshots and discarded
 * results are released. Closing a source for which isFinished() is false sends onCancel and calls
 * producerContext.e().
 */
package app.pipeline;

import com.facebook.imagepipeline.producers.n0_2;
import com.facebook.imagepipeline.producers.o1_2;
import com.facebook.imagepipeline.producers.v1_2;

import bindings.ViewBindings;
import datasource.BaseDataSource;
import references.ManagedReference;
import requests.RequestObserver;
import tracing.TraceMarker;

public final class ThumbnailConsumer extends BaseDataSource {
    public final RequestObserver resultConsumer;
    public final v1_2 producerContext;

    /**
     * The fields are assigned before the producer starts because the wrapper reads producerContext
     * and resultConsumer, even if the producer calls back before a() returns.
     */
    public ThumbnailConsumer(o1_2 mainProducer, final v1_2 producerContext, n0_2 consumer) {
        TraceMarker.mark();
        this.producerContext = producerContext;
        this.resultConsumer = consumer;
        this.extras = producerContext.g;
        TraceMarker.mark();
        // The observer learns of the request before any result can arrive.
        consumer.b(producerContext);
        TraceMarker.mark();
        TraceMarker.mark();
        mainProducer.a(new ConsumerWrapper(this, 0), producerContext);
        TraceMarker.mark();
        TraceMarker.mark();
    }

    @Override
    public final void closeResult(Object o) {
        // Releases a stored reference that is being discarded.
        ManagedReference.release((ManagedReference) o);
    }


    @Override
    public final boolean close() {
        // onCancel is sent only by the call for which super.close() returns true, and only while
        // isFinished() is false.
        if (super.close()) {
            if (!isFinished()) {
                resultConsumer.onCancel(producerContext);
                producerContext.e();
            }
            return true;
        }
        return false;

    }

    @Override
    public final Object getResult() {
        // Callers get a snapshot, not the stored reference itself.
        return ManagedReference.snapshot((ManagedReference) super.getResult());
    }

    public synchronized void releaseResult() {
        ViewBindings.check(isClosed());
    }
}
