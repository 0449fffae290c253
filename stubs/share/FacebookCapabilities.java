// Stands in for the Facebook SDK's ShareDialog, under the name the code uses. No Facebook app or
// web dialog is reachable here, so there is nothing to show.
package share;

import android.app.Activity;

import com.facebook.share.model.ShareLinkContent;

public class FacebookCapabilities {
    public FacebookCapabilities(Activity activity) {
    }

    public void show(ShareLinkContent content) {
    }
}
