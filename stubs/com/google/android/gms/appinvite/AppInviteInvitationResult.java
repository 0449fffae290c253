// Stand-in for Play services' AppInviteInvitationResult: no invitation was found.
package com.google.android.gms.appinvite;

import android.content.Intent;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class AppInviteInvitationResult implements Result {
    public Status getStatus() {
        return new Status(13, "NO_INVITATION");
    }

    public Intent getInvitationIntent() {
        return null;
    }
}
