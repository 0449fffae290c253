// Stands in for the Facebook SDK's DialogPresenter, under the name the code uses. No Facebook app
// is installed here, so no native dialog feature can be presented.
package app.attachment;

import com.facebook.share.internal.i_2;

public final class FacebookDialogChecker {
    public static boolean canPresent(i_2 feature) {
        return false;
    }
}
