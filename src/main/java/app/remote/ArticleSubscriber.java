/*
 * Receives the single Article from an article or product request and turns it into an event on the
 * repository's EventBus. When isDetailRequest is set, success posts ArticleDetailResult with the
 * article, the receive flag and the request id; otherwise it posts ArticleResult. Failure posts
 * the same result type with false and no article. ContentRepository creates this subscriber with
 * request type 0 for articles and 1 for products, but every switch here takes identical paths for
 * both.
 */
package app.remote;

import java.util.Objects;

import app.result.ArticleDetailResult;
import app.result.ArticleResult;

import pl.evdedex.plotek.model.Article;

import rx.Subscriber;

public final class ArticleSubscriber
        extends Subscriber {
    public final boolean isDetailRequest;
    public final boolean receive;
    public final ContentRepository repository;
    /**
     * Set by ContentRepository: 0 for articles, 1 for products.
     */
    public final int requestType;
    /**
     * Echoed back only in ArticleDetailResult, so listeners can match a detail result to their
     * request; ArticleResult does not carry it.
     */
    public final String requestId;

    public final void handleArticle(Article article) {
        String requestId;
        boolean receive;
        int requestType;
        boolean data;
        ContentRepository repository;
        article.getTitle();
        repository = this.repository;
        data = this.isDetailRequest;
        requestType = this.requestType;

        ArticleDetailResult result;
        switch (requestType) {
            case 0:

                // Only the detail result carries receive and requestId.
                if (data) {
                    receive = this.receive;
                    requestId = this.requestId;
                    result = new ArticleDetailResult(true, article, receive, requestId);
                    repository.eventBus.post(result);
                } else {
                    ArticleResult articleResult = new ArticleResult(true, article);
                    repository.eventBus.post(articleResult);
                }

                break;

            default:

                if (data) {
                    receive = this.receive;
                    requestId = this.requestId;
                    result = new ArticleDetailResult(true, article, receive, requestId);
                    repository.eventBus.post(result);
                } else {
                    ArticleResult articleResult = new ArticleResult(true, article);
                    repository.eventBus.post(articleResult);
                }

                break;
        }
    }

    public ArticleSubscriber(
            ContentRepository repository,
            boolean isDetailRequest,
            boolean receive,
            String requestId,
            int requestType) {
        this.requestType = requestType;
        this.repository = repository;
        this.isDetailRequest = isDetailRequest;
        this.receive = receive;
        this.requestId = requestId;
    }

    /**
     * Nothing to do here, since onNext has already posted the result.
     */
    @Override
    public final void onCompleted() {

    }

    @Override
    public final void onError(Throwable e) {
        int requestType =
                this.requestType;
        boolean isDetailRequest =
                this.isDetailRequest;
        ContentRepository repository =
                this.repository;
        Objects.toString(e);

        switch (requestType) {
            case 0:

                // Failure events carry only the false flag, not the request id.
                if (isDetailRequest) {
                    repository.eventBus.post(new ArticleDetailResult(false));
                } else {
                    repository.eventBus.post(new ArticleResult(false));
                }

                break;

            default:

                if (isDetailRequest) {
                    repository.eventBus.post(new ArticleDetailResult(false));
                } else {
                    repository.eventBus.post(new ArticleResult(false));
                }

                break;
        }
    }

    /**
     * Because the Subscriber is raw, the item is cast here and must be an Article.
     */
    @Override
    public final void onNext(Object item) {
        int requestType =
                this.requestType;

        switch (requestType) {
            case 0:
                handleArticle((Article) item);
                break;

            default:
                handleArticle((Article) item);
                break;
        }
    }
}
