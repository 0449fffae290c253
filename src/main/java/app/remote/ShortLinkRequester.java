/*
 * Builds a short-link request for an entry and sends it through ShortLinkApi, using the same retry
 * and threading chain as ContentRepository. The body combines fixed app and domain settings, fixed
 * analytics parameters, and the entry's URL, title, lead and photo URL. The answer reaches
 * listeners as a ShortLinkResult on the EventBus, tagged with the caller's requestId.
 */
package app.remote;

import pl.evdedex.plotek.model.dynamiclinks.AnalyticsInfo;
import pl.evdedex.plotek.model.dynamiclinks.AndroidInfo;
import pl.evdedex.plotek.model.dynamiclinks.DynamicLinkInfo;
import pl.evdedex.plotek.model.dynamiclinks.GooglePlayAnalytics;
import pl.evdedex.plotek.model.dynamiclinks.ShortLinkBody;
import pl.evdedex.plotek.model.dynamiclinks.ShortLinkResponse;
import pl.evdedex.plotek.model.dynamiclinks.SocialMetaTagInfo;
import pl.evdedex.plotek.model.dynamiclinks.Suffix;
import pl.evdedex.plotek.model.realm.EntryItem;

import app.core.ObservableFlatMapper;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public final class ShortLinkRequester {
    public final ShortLinkApi api;
    /**
     * Read by ShortLinkSubscriber to post its results.
     */
    public final EventBus eventBus;

    public ShortLinkRequester(ShortLinkApi api, EventBus eventBus) {
        this.api = api;
        this.eventBus = eventBus;
    }

    /**
     * requestId is used only to tag the result event, so callers with several links in flight can
     * match the replies.
     */
    public final void requestShortLink(
            int requestId,
            String apiKey,
            EntryItem entryItem) {
        DynamicLinkInfo info = new DynamicLinkInfo();
        AndroidInfo androidInfo =
                new AndroidInfo("com.example.newsreader");
        info.setAndroidInfo(androidInfo);
        info.setDynamicLinkDomain("links.example");
        // The entry URL is the link being shortened; the entry's title, lead and photo URL fill
        // the social meta tag info.
        info.setLink(entryItem.getUrl());
        GooglePlayAnalytics analytics =
                new GooglePlayAnalytics(
                        "readerapp",
                        "deeplink",
                        "share");
        info.setAnalyticsInfo(new AnalyticsInfo(analytics));
        info.setSocialMetaTagInfo(new SocialMetaTagInfo(
                entryItem.getTitle(),
                entryItem.getLead(),
                entryItem.getPhotoUrl()));
        ShortLinkBody body = new ShortLinkBody();
        body.setDynamicLinkInfo(info);
        body.setSuffix(new Suffix("SHORT"));
        // Nothing is sent until subscribe is called below; up to that point the chain only
        // describes the request.
        Observable<ShortLinkResponse> shortLink =
                api.getShortLink(apiKey, body)
                        .retryWhen(new ObservableFlatMapper(5))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.newThread());
        ShortLinkSubscriber subscriber =
                new ShortLinkSubscriber(this, requestId);
        shortLink.subscribe(subscriber);
    }
}
