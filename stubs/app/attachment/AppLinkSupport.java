// Stand-in for Facebook's app link scheme check: the manifest declares no fb<app id> scheme.
package app.attachment;

public final class AppLinkSupport {
    public static boolean hasAppLinkScheme() {
        return false;
    }
}
