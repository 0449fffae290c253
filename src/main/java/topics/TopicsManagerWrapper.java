/*
 * Wraps the topics client that TopicsManagerFactory.create chose. getTopics launches a
 * FetchTopicsJob for the request as an async task, in a scope on MainDispatcherHolder's
 * dispatcher. It then returns what x_2.d yields for that task.
 */
package topics;

import com.facebook.login.x_2;

import builders.App;

import dispatch.MainDispatcherHolder;

import futures.FutureResult;

import scheduling.SchedulerDispatcher;

import scopes.PlayerScreen;

import tasks.TwitterSdk;

import topicsclient.TopicsClient;
import topicsclient.TopicsRequest;

public final class TopicsManagerWrapper extends TopicsManagerFactory {

    public final TopicsClient topicsManager;

    public TopicsManagerWrapper(TopicsClient topicsManager) {
        this.topicsManager = topicsManager;
    }

    public FutureResult getTopics(TopicsRequest request) {
        SchedulerDispatcher defaultDispatcher = TwitterSdk.defaultDispatcher;
        return x_2.d(App.async(PlayerScreen.scopeFor(MainDispatcherHolder.dispatcher), null, new FetchTopicsJob(this, request, null), 3));
    }
}
