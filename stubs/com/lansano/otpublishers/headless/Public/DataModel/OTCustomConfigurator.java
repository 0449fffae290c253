// Stand-in for the consent library's Public.DataModel.OTCustomConfigurator (not served): no proxy
// domain is configured, so a request keeps its own address.
package com.lansano.otpublishers.headless.Public.DataModel;

public final class OTCustomConfigurator {

    public static String getProxyDomainURLString(OTProxyType type) {
        return type.url.toString();
    }
}
