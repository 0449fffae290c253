/*
 * Posts the result of a relation fetch on the repository's EventBus in one of two forms chosen by
 * follow. When follow is set it posts RelationStatusResult, which also carries the action flag;
 * otherwise it posts RelationUpdateResult. Failures post the same type that success would, with
 * false.
 */
package app.remote;

import java.util.Objects;

import app.result.RelationStatusResult;
import app.result.RelationUpdateResult;

import pl.evdedex.plotek.model.Relation;

import rx.Subscriber;

public final class RelationSubscriber
        extends Subscriber<Relation> {
    /**
     * Read only when follow is true.
     */
    public final boolean action;
    public final boolean follow;
    public final ContentRepository repository;

    public RelationSubscriber(
                              ContentRepository repository,
                              boolean follow,
                              boolean action) {
        this.repository = repository;
        this.follow = follow;
        this.action = action;
    }

    @Override
    public final void onCompleted() {

    }

    @Override
    public final void onError(Throwable e) {
        Objects.toString(e);
        RelationUpdateResult updateResult;
        RelationStatusResult statusResult;

        // follow picks the event type for failures as well, so each listener hears only about its
        // own kind of request.
        if (follow) {
            statusResult = new RelationStatusResult(false);
            repository.eventBus.post(statusResult);
        } else {
            updateResult = new RelationUpdateResult(false);
            repository.eventBus.post(updateResult);
        }
    }

    @Override
    public final void onNext(Relation relation) {
        RelationUpdateResult updateResult;
        RelationStatusResult statusResult;

        if (follow) {
            statusResult = new RelationStatusResult(
                    true,
                    relation,
                    action);
            repository.eventBus.post(statusResult);
        } else {
            updateResult = new RelationUpdateResult(true, relation);
            repository.eventBus.post(updateResult);
        }
    }
}
