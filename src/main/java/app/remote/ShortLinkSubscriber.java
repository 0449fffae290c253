/*
 * Reports a short-link reply on the requester's EventBus as a ShortLinkResult. Success carries the
 * response and the request id, while failure carries false and the request id, so a caller can
 * match either outcome to its request.
 */
package app.remote;

import java.util.Objects;

import app.result.ShortLinkResult;

import org.greenrobot.eventbus.EventBus;

import pl.evdedex.plotek.model.dynamiclinks.ShortLinkResponse;

import rx.Subscriber;

public final class ShortLinkSubscriber extends Subscriber<ShortLinkResponse> {
    public final ShortLinkRequester requester;
    public final int requestId;

    public ShortLinkSubscriber(ShortLinkRequester requester, int requestId) {
        this.requester = requester;
        this.requestId = requestId;
    }

    @Override
    public final void onCompleted() {

    }

    @Override
    public final void onError(Throwable e) {
        Objects.toString(e);
        requester.eventBus.post(new ShortLinkResult(false, requestId));
    }

    @Override
    public final void onNext(ShortLinkResponse shortLinkResponse) {
        EventBus eventBus = requester.eventBus;
        boolean success = true;
        int requestId = this.requestId;

        eventBus.post(new ShortLinkResult(success, shortLinkResponse, requestId));
    }
}
