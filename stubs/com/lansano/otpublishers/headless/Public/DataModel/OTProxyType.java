// Stand-in for the consent library's Public.DataModel.OTProxyType (not served): what a proxied
// request fetches.
package com.lansano.otpublishers.headless.Public.DataModel;

import java.net.URL;

public abstract class OTProxyType {

    public final URL url;

    OTProxyType(URL url) {
        this.url = url;
    }

    public static final class BannerLogo extends OTProxyType {

        public BannerLogo(URL url) {
            super(url);
        }
    }

    public static final class PCLogo extends OTProxyType {

        public PCLogo(URL url) {
            super(url);
        }
    }
}
