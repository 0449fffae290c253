// Stand-in for the consent library's Public.Response.OTResponse (not served).
package com.lansano.otpublishers.headless.Public.Response;

public final class OTResponse {

    public final String responseType;
    public final int responseCode;
    public final String responseMessage;
    public final String responseData;

    public OTResponse(String responseType, int responseCode, String responseMessage, String responseData) {
        this.responseType = responseType;
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
        this.responseData = responseData;
    }

    @Override
    public String toString() {
        return "OTResponse{type=" + responseType + ", code=" + responseCode + ", message=" + responseMessage + "}";
    }
}
