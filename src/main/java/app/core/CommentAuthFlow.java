/*
 * Decides what a comment action does from the stored login. A GUEST login dispatches at once; a
 * login whose service type is the empty string needs a Facebook access token: with none it posts a
 * sync event and an IntPair of source id and action type, with an expired one it refreshes through
 * FacebookTokenCallback, otherwise it encrypts the token, posts a login event and dispatches. Any
 * other login dispatches, and no login posts the IntPair. Dispatch opens WriteCommentActivity for
 * action 1 or posts a RelatedArticleHolder for action 2.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import com.facebook.AccessToken;

import app.model.IntPair;
import app.model.RelatedArticleHolder;

import java.util.Date;

import org.parceler.Parcels;

import pl.evdedex.plotek.model.RelatedArticle;
import pl.evdedex.plotek.model.realm.UserLoginItem;
import pl.evdedex.plotek.view.WriteCommentActivity;
import org.greenrobot.eventbus.EventBus;
import app.core2.Encryptor;
import app.analytics.PageViewTracker;

public final class CommentAuthFlow {

    public final EventBus eventBus;

    public final EntryRepository loginStore;

    public final PageViewTracker analytics;

    public CommentAuthFlow(EventBus eventBus, EntryRepository loginStore, PageViewTracker analytics) {
        this.eventBus = eventBus;
        this.loginStore = loginStore;
        this.analytics = analytics;
    }

    /**
     * The article is parcel-wrapped under article_key and the flag stored under
     * show_snackbar_inside_article_key.
     */
    public static void openWriteComment(Context context, RelatedArticle article, boolean z) {
        Intent intent = new Intent(context, WriteCommentActivity.class);
        intent.putExtra("article_key", Parcels.wrap(article));
        intent.putExtra("show_snackbar_inside_article_key", z);
        context.startActivity(intent);
    }

    public final void handleCommentClick(int actionType, int sourceId, Context context, RelatedArticle article, boolean z) {
        EntryRepository loginStore = this.loginStore;
        UserLoginItem loginItem = loginStore.getUserLogin();
        boolean equals = loginItem != null && loginItem.getServiceType().equals("GUEST");
        CommentAuthFlow flow = this;
        if (equals) {
            flow.dispatchCommentAction(actionType, context, article, z);
        } else if (loginItem != null) {
            if (loginItem.getServiceType().equals("")) {
                if (AccessToken.getCurrentAccessToken() == null) {
                    // Without a token the stored login can't be used, so a sync event goes out
                    // together with the IntPair carrying sourceId and actionType.
                    loginStore.postSyncEvent();
                    flow.eventBus.post(new IntPair(sourceId, actionType));
                    return;
                } else {
                    if (AccessToken.getCurrentAccessToken() != null) {
                        AccessToken accessToken = AccessToken.getCurrentAccessToken();
                        // An expired token is refreshed asynchronously and FacebookTokenCallback
                        // dispatches the action afterwards; returning here keeps the expired token
                        // from being encrypted and posted.
                        if (new Date().after(accessToken.getExpires())) {
                            com.facebook.f_2.b().d(new FacebookTokenCallback(flow, context, actionType, article, z, sourceId));
                            return;
                        }
                    }
                    String encrypted = null;
                    try {
                        String token = AccessToken.getCurrentAccessToken().getToken();
                        encrypted = Encryptor.encrypt(context, token);
                    } catch (Exception ignored) {
                    }
                    // If reading or encrypting the token throws, the action is dropped silently
                    // with nothing dispatched or posted.
                    if (encrypted != null) {
                        UserLoginItem loginItem0 = loginStore.getUserLogin();
                        loginStore.postLoginEvent(loginItem0, encrypted, "", "");
                        flow.dispatchCommentAction(actionType, context, article, z);
                        return;
                    }
                    return;
                }
            }
            dispatchCommentAction(actionType, context, article, z);
        } else {
            flow.eventBus.post(new IntPair(sourceId, actionType));
        }
    }

    public final void dispatchCommentAction(int actionType, Context context, RelatedArticle article, boolean z) {
        // Any actionType other than 1 or 2 does nothing.
        if (actionType == 1) {
            openWriteComment(context, article, z);
        } else if (actionType == 2) {
            RelatedArticleHolder holder = new RelatedArticleHolder(article);
            eventBus.post(holder);
        }
    }

    public final void saveLogin(Context context, String token, String serviceType, String type) {
        try {
            // For either value of type the rawToken equals serviceType, which is then encrypted
            // into the stored login.
            String rawToken = (type.equals("GPLUS") ? "" : "") + serviceType;
            UserLoginItem loginItem = new UserLoginItem(token, type, "", Encryptor.encrypt(context, rawToken));
            // Any exception, encryption included, leaves the previous login in place.
            this.loginStore.saveUserLogin(loginItem);
        } catch (Exception ignored) {
        }
    }

    public final void updateGplusToken(String token, UserLoginItem loginItem) {
        // Posts only for a GPLUS login with an empty token type and a non-null token; every other
        // case is ignored.
        if (loginItem != null && loginItem.getServiceType().equals("GPLUS") && loginItem.getTokenType().equals("") && token != null) {
            loginStore.postLoginEvent(loginItem, token, "", "GPLUS");
        }
    }
}
