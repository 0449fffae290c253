/*
 * Holds a pending comment action across the Facebook token refresh started by
 * CommentAuthFlow.handleCommentClick. On a new token it encrypts it, posts a login event for the
 * stored login and dispatches the saved action. postArticleEvent instead posts a sync event and
 * the IntPair of source id and action type, the same pair handleCommentClick posts when no token
 * exists.
 */
package app.core;

import android.content.Context;

import com.facebook.AccessToken;

import app.model.IntPair;
import app.core2.Encryptor;

import pl.evdedex.plotek.model.RelatedArticle;
import pl.evdedex.plotek.model.realm.UserLoginItem;

/**
 * Facebook token-refresh callback used by handleCommentClick().
 */
public final class FacebookTokenCallback {

    public final CommentAuthFlow flow;

    public final Context context;

    public final int actionType;

    public final RelatedArticle article;

    public final boolean showSnackbar;

    public final int sourceId;

    public FacebookTokenCallback(CommentAuthFlow flow, Context context, int actionType, RelatedArticle article, boolean showSnackbar, int sourceId) {
        this.flow = flow;
        this.context = context;
        this.actionType = actionType;
        this.article = article;
        this.showSnackbar = showSnackbar;
        this.sourceId = sourceId;
    }

    public final void postArticleEvent() {
        CommentAuthFlow flow0 = this.flow;
        flow0.loginStore.postSyncEvent();
        flow0.eventBus.post(new IntPair(this.sourceId, this.actionType));
    }

    public final void onTokenReceived(AccessToken token) {
        Context context = this.context;
        String encryptedToken = null;
        try {
            String token2 = token.getToken();
            encryptedToken = Encryptor.encrypt(context, token2);
        } catch (Exception ignored) {
        }
        // A failed encryption drops the action without posting anything.
        if (encryptedToken != null) {
            CommentAuthFlow flow0 = this.flow;
            // The login is read from the repository at this point rather than captured earlier, so
            // the event uses whatever is stored when the refresh completes.
            flow0.loginStore.postLoginEvent(flow0.loginStore.getUserLogin(), encryptedToken, "", "");
            int like = this.actionType;
            flow0.dispatchCommentAction(like, context, this.article, this.showSnackbar);
        }
    }
}
