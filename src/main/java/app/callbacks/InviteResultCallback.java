/*
 * Handles the result of an app-invite lookup for FakeActivity. On success it stores and loads the
 * invitation's deep link; otherwise it falls back to the config in the activity's intent. In both
 * cases it shows the article.
 */
package app.callbacks;

import android.content.Intent;

import com.google.android.gms.appinvite.AppInviteInvitationResult;
import com.google.android.gms.appinvite.AppInviteReferral;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

import pl.evdedex.plotek.view.FakeActivity;

public final class InviteResultCallback implements ResultCallback {

    public final FakeActivity activity;

    public InviteResultCallback(FakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result result) {
        // The cast assumes the result came from an invitation request; any other Result type
        // throws ClassCastException.
        final AppInviteInvitationResult inviteResult = (AppInviteInvitationResult)result;
        final FakeActivity activity = this.activity;

        if (inviteResult.getStatus().isSuccess()) {
            Intent intent = inviteResult.getInvitationIntent();
            String deepLink = AppInviteReferral.getDeepLink(intent);
            activity.url = deepLink;
            activity.loadArticleFromUrl(deepLink);
            activity.showArticle();
        } else {
            // showArticle follows either path, so it runs whether or not an invitation was found.
            activity.readIntentConfig();
            activity.showArticle();
        }
    }
}
