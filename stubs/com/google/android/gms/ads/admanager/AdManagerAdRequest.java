// Stand-in for Google Mobile Ads' AdManagerAdRequest: keeps its custom targeting.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;

/**
 * Unlike the real class, this stub does not extend AdRequest.
 */
public final class AdManagerAdRequest {
    public final Bundle customTargeting;

    AdManagerAdRequest(Bundle customTargeting) {
        this.customTargeting = customTargeting;
    }

    public static final class Builder {
        private final Bundle targeting = new Bundle();

        public Builder addCustomTargeting(String key, String value) {
            targeting.putString(key, value);
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(new Bundle(targeting));
        }
    }
}
