// Stand-in for Firebase instance-id's Metadata: the app's default sender id.
package instanceid;

import cc.AppContextProvider;

public final class AppIds {
    public static String forApp(AppContextProvider app) {
        return System.getProperty("firebase.sender", "0");
    }
}
