/*
 * Forwards one page of comments, or a failure, to the repository's EventBus as a
 * CommentsPageResult. Both outcomes carry the finalIteration flag given at construction, so
 * listeners get it whether or not the load worked.
 */
package app.remote;

import java.util.Objects;

import app.result.CommentsPageResult;

import org.greenrobot.eventbus.EventBus;

import pl.evdedex.plotek.model.CommentsPage;

import rx.Subscriber;

public final class CommentsPageSubscriber
        extends Subscriber<CommentsPage> {

    public final ContentRepository repository;
    /**
     * Copied unchanged into every result this subscriber posts.
     */
    public final boolean finalIteration;

    public CommentsPageSubscriber(ContentRepository repository, boolean finalIteration) {
        this.repository = repository;
        this.finalIteration = finalIteration;
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable throwable) {
        Objects.toString(throwable);
        CommentsPageResult result =
                new CommentsPageResult(false, finalIteration);
        repository.eventBus.post(result);
    }

    @Override
    public final void onNext(CommentsPage commentsPage) {
        commentsPage.getCommentsCount();
        CommentsPageResult result =
                new CommentsPageResult(true, commentsPage, this.finalIteration);
        EventBus eventBus =
                repository.eventBus;
        eventBus.post(result);
    }
}
