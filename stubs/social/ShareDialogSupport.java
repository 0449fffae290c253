// Stands in for the Facebook SDK's ShareDialog.canShow checks, under the name the code uses. No
// Facebook app or web dialog is reachable here, so neither mode can show.
package social;

public final class ShareDialogSupport {
    public static boolean canShowNative(Class<?> contentType) {
        return false;
    }

    public static boolean canShowWeb(Class<?> contentType) {
        return false;
    }
}
