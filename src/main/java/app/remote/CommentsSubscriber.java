/*
 * Turns the response to a comment post or a comment vote into an event on the repository's
 * EventBus, choosing the path by the operation code set at construction. Operations 1 and 2 treat
 * the item as a CommentsVoteResponse and post VoteResult. Operation 0 and any other value treat it
 * as a CommentsApiResponse and post CommentsResult. Successful events carry the article id, while
 * failures post the matching type with false only.
 */
package app.remote;

import java.util.Objects;

import app.result.CommentsResult;
import app.result.VoteResult;

import pl.evdedex.plotek.model.CommentsApiResponse;
import pl.evdedex.plotek.model.CommentsVoteResponse;

import rx.Subscriber;

public final class CommentsSubscriber
        extends Subscriber {
    public final ContentRepository repository;
    public final String articleId;
    /**
     * Selects both the expected response type in onNext and the failure event in onError. It must
     * match the request this subscriber is attached to, because onNext casts without checking.
     */
    public final int operation;

    /**
     * Every operation value that reaches this method produces the same CommentsResult, tagged with
     * articleId.
     */
    public final void handleCommentsResponse(CommentsApiResponse response) {
        int operation =
                this.operation;
        String articleId =
                this.articleId;
        ContentRepository repository =
                this.repository;
        CommentsResult result;

        switch (operation) {
            case 0:
                result = new CommentsResult(true, response, articleId);
                repository.eventBus.post(result);
                break;

            default:
                result = new CommentsResult(true, response, articleId);
                repository.eventBus.post(result);
                break;
        }
    }

    /**
     * Reached for operations 1 and 2, which both post the same VoteResult tagged with articleId.
     */
    public final void handleVoteResponse(final CommentsVoteResponse response) {
        int operation =
                this.operation;
        String articleId =
                this.articleId;
        ContentRepository repository =
                this.repository;

        switch (operation) {
            case 1:
                repository.eventBus.post(
                        new VoteResult(true, response, articleId));
                break;

            default:
                repository.eventBus.post(
                        new VoteResult(true, response, articleId));
                break;
        }
    }

    public CommentsSubscriber(
            ContentRepository repository,
            String articleId,
            int operation) {
        this.operation = operation;
        this.repository = repository;
        this.articleId = articleId;
    }

    @Override
    public final void onCompleted() {

    }

    @Override
    public final void onError(Throwable e) {
        int operation =
                this.operation;
        ContentRepository repository =
                this.repository;
        CommentsResult commentsResult;
        VoteResult voteResult;

        // Failure mapping mirrors onNext: 1 and 2 fail as votes, while 0 and every other value
        // fail as comment posts. A listener for either result type therefore hears about its own
        // failures.
        switch (operation) {
            case 0:
                Objects.toString(e);
                commentsResult = new CommentsResult(false);
                repository.eventBus.post(commentsResult);
                break;

            case 1:
                Objects.toString(e);
                voteResult = new VoteResult(false);
                repository.eventBus.post(voteResult);
                break;

            case 2:
                Objects.toString(e);
                voteResult = new VoteResult(false);
                repository.eventBus.post(voteResult);
                break;

            default:
                Objects.toString(e);
                commentsResult = new CommentsResult(false);
                repository.eventBus.post(commentsResult);
                break;
        }
    }

    @Override
    public final void onNext(Object item) {
        int operation =
                this.operation;

        // Example: operation 2 sends a CommentsVoteResponse to handleVoteResponse, while operation
        // 5 would cast the item to CommentsApiResponse.
        switch (operation) {
            case 0:
                handleCommentsResponse((CommentsApiResponse) item);
                break;

            case 1:
                handleVoteResponse((CommentsVoteResponse) item);
                break;

            case 2:
                handleVoteResponse((CommentsVoteResponse) item);
                break;

            default:
                handleCommentsResponse((CommentsApiResponse) item);
                break;
        }
    }
}
