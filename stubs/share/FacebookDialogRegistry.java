// Stands in for the Facebook SDK's MessageDialog, under the name the code uses. Messenger is not
// installed here: no dialog feature is found, and there is nothing to show.
package share;

import android.app.Activity;

import com.facebook.share.internal.i_2;
import com.facebook.share.model.ShareLinkContent;

public class FacebookDialogRegistry {
    public FacebookDialogRegistry(Activity activity) {
    }

    public static i_2 getFeature(Class<?> contentType) {
        return null;
    }

    public void show(ShareLinkContent content) {
    }
}
