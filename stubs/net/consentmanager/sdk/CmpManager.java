// Stand-in for consentmanager's CmpManager: no consent layer is shown and no consent is given.
package net.consentmanager.sdk;

import android.app.Activity;
import android.content.Context;
import net.consentmanager.sdk.common.callbacks.OnCloseCallback;
import net.consentmanager.sdk.common.callbacks.OnErrorCallback;
import net.consentmanager.sdk.common.callbacks.OnNotOpenedCallback;
import net.consentmanager.sdk.common.callbacks.OnOpenCallback;
import net.consentmanager.sdk.consentlayer.model.CmpConfig;

public final class CmpManager {
    public final CmpConfig config;

    private CmpManager(CmpConfig config) {
        this.config = config;
    }

    public static CmpManager createInstance(Context context, CmpConfig config) {
        return new CmpManager(config);
    }

    public static CmpManager createInstance(Context context, CmpConfig config, OnOpenCallback onOpen,
            OnCloseCallback onClose, OnNotOpenedCallback onNotOpened, OnErrorCallback onError) {
        return new CmpManager(config);
    }

    public void setCallbacks(OnOpenCallback onOpen, OnCloseCallback onClose, OnNotOpenedCallback onNotOpened,
            OnErrorCallback onError, Object onButtonClicked) {
    }

    /**
     * Always false in this stub; the real manager answers from the user's stored consent.
     */
    public boolean hasConsent() {
        return false;
    }

    public boolean hasVendorConsent(String vendorId, boolean checkConsent) {
        return false;
    }

    /**
     * Does nothing here, while the library opens its consent layer.
     */
    public void openConsentLayer(Activity activity) {
    }
}
