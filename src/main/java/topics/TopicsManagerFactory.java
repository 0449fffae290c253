/*
 * Picks a topics client by platform level. On SDK 30 or above, it reads the SDK extension version
 * and uses the extension 5 client for version 5 or higher, or the extension 4 client for exactly
 * 4. For example, SDK 33 with extension 4 gets TopicsClientExt4. In every other case, including
 * any SDK below 30, create returns null instead of a wrapper.
 */
package topics;

import android.content.Context;
import android.os.Build;

import sdkext.ExtensionVersions;

import topicsclient.CommonTopicsClient;
import topicsclient.TopicsClientExt4;
import topicsclient.TopicsClientExt5;

public abstract class TopicsManagerFactory {

    public static final FactoryCompanion Companion = new FactoryCompanion(null);

    public static final TopicsManagerWrapper create(Context context) {
        TopicsManagerWrapper topicsManager = null;

        int sdkInt = android.os.Build.VERSION.SDK_INT;
        int extensionVersion = sdkInt >= 30 ? ExtensionVersions.INSTANCE.extensionVersion() : 0;

        CommonTopicsClient programmaticTopicsManager;
        if (extensionVersion >= 5) {
            programmaticTopicsManager = new TopicsClientExt5(context);
        } else if ((sdkInt >= 30 ? ExtensionVersions.INSTANCE.extensionVersion() : 0) == 4) {
            programmaticTopicsManager = new TopicsClientExt4(context);
        } else {
            programmaticTopicsManager = null;
        }

        if (programmaticTopicsManager != null) {
            topicsManager = new TopicsManagerWrapper(programmaticTopicsManager);
        }

        return topicsManager;
    }
}
