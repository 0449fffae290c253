// Stand-in for the consent library's Public.DataModel.OTSdkParams (not served): start parameters.
package com.lansano.otpublishers.headless.Public.DataModel;

/**
 * Immutable start parameters built through SdkParamsBuilder; any setter left uncalled leaves its
 * field null.
 */
public final class OTSdkParams {

    public final String countryCode;
    public final String apiVersion;

    OTSdkParams(SdkParamsBuilder builder) {
        countryCode = builder.countryCode;
        apiVersion = builder.apiVersion;
    }

    public static final class SdkParamsBuilder {

        String countryCode;
        String apiVersion;

        public static SdkParamsBuilder newInstance() {
            return new SdkParamsBuilder();
        }

        public SdkParamsBuilder setOTCountryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public SdkParamsBuilder setAPIVersion(String apiVersion) {
            this.apiVersion = apiVersion;
            return this;
        }

        public OTSdkParams build() {
            return new OTSdkParams(this);
        }
    }
}
