// Stand-in for the consent library's Public.DataModel.OTGeolocationModel (not served).
package com.lansano.otpublishers.headless.Public.DataModel;

public final class OTGeolocationModel {

    public final String country;
    public final String state;

    public OTGeolocationModel(String country, String state) {
        this.country = country;
        this.state = state;
    }
}
