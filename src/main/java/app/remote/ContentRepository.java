/*
 * Starts the app's content requests and hands each response to a subscriber that posts the outcome
 * on the shared EventBus. Every load method builds the same chain on an ApiService call: retryWhen
 * with an ObservableFlatMapper given 5, the request on a new thread, delivery on the Android main
 * thread, and then a subscriber. Each subscriber holds this repository so it can reach eventBus
 * and the EntryRepository store. No method returns anything or keeps the Subscription, so results
 * arrive only through the bus.
 */
package app.remote;

import app.core.EntryRepository;
import app.core.ObservableFlatMapper;

import app.core2.BusHolder;
import app.core2.DataStore;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public final class ContentRepository {
    /**
     * Start index that loadRelation always sends.
     */
    public static final int DEFAULT_INDEX =
            0;
    public final ApiService api;
    public final EventBus eventBus;
    /**
     * Written to by the list subscribers, which store downloaded entries through it.
     */
    public final EntryRepository store;

    public ContentRepository(
            ApiService api,
            EventBus eventBus,
            BusHolder busHolder,
            DataStore tipViewHolder,
            EntryRepository store) {
        this.api = api;
        this.eventBus = eventBus;
        this.store = store;
    }

    /**
     * Argument names differ from the endpoint's: requestId fills sectionId, articleId fills
     * articleId and requestType fills articleType. relationId becomes the subscriber's request id,
     * which is echoed in ArticleDetailResult.
     */
    public final void loadArticle(
            String requestId,
            String articleId,
            int requestType,
            boolean isDetailRequest,
            boolean receive,
            String relationId) {
        // subscribeOn moves the request onto a new thread wherever it appears in the chain.
        // observeOn makes the subscriber, and so every EventBus post, run on the main thread.
        api.getArticle(
                requestId,
                articleId,
                requestType)
                .retryWhen(new ObservableFlatMapper(5))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ArticleSubscriber(
                        this,
                        isDetailRequest,
                        receive,
                        relationId,
                        0));
    }

    /**
     * Mapping: downloadedItems fills the categoryId path segment and atItemIndex fills the
     * downloadedItems segment. categoryId only reaches NextPageSubscriber, as the key under which
     * the page is stored or the empty-page event is posted.
     */
    public final void loadCategoryPage(
            String downloadedItems,
            String categoryId,
            long atItemIndex,
            boolean finalIteration) {
        api.getCategoryNextPage(
                downloadedItems,
                atItemIndex)
                .retryWhen(new ObservableFlatMapper(5))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new NextPageSubscriber(
                        this,
                        finalIteration,
                        categoryId));
    }

    /**
     * entryId and requestId fill the sectionId and articleId segments, compact is always true, and
     * title is sent as the order value. finalIteration is only echoed back in the result.
     */
    public final void loadComments(
            String entryId,
            String requestId,
            int atPage,
            boolean finalIteration,
            String title) {
        api.getCommentsNextPage(
                entryId,
                requestId,
                atPage,
                true,
                title)
                .retryWhen(new ObservableFlatMapper(5))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new CommentsPageSubscriber(
                        this,
                        finalIteration));
    }

    /**
     * Uses the same subscriber as loadArticle, but with request type 1; here requestId is the
     * value echoed in the detail result.
     */
    public final void loadProduct(
            String productId,
            String requestId,
            boolean isDetailRequest,
            boolean receive) {
        api.getProduct(
                productId)
                .retryWhen(new ObservableFlatMapper(5))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ArticleSubscriber(
                        this,
                        isDetailRequest,
                        receive,
                        requestId,
                        1));
    }

    /**
     * follow chooses which result type RelationSubscriber posts, and action is carried in the
     * status result. The relation is always fetched from start index 0.
     */
    public final void loadRelation(
            String entryId,
            String requestId,
            boolean follow,
            boolean action) {
        int def =
                DEFAULT_INDEX;

        api.getRelation(
                entryId,
                requestId,
                def)
                .retryWhen(new ObservableFlatMapper(5))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new RelationSubscriber(
                        this,
                        follow,
                        action));
    }
}
