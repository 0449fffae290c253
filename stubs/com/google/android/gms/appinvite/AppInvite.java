// Stand-in for Play services' AppInvite: there is never a pending invitation.
package com.google.android.gms.appinvite;

import android.app.Activity;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

public final class AppInvite {
    public static final Api API = new Api("AppInvite.API");
    public static final Invitations AppInviteApi = new Invitations();

    public static final class Invitations {
        /**
         * Always yields no invitation; the real call asks Play services.
         */
        public PendingResult<AppInviteInvitationResult> getInvitation(GoogleApiClient client, Activity activity,
                boolean launchDeepLink) {
            return new PendingResult<>(new AppInviteInvitationResult());
        }
    }
}
