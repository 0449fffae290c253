// Stand-in for the consent library's UI.DataModels.PurposeOptionModel (not served): one option of
// a universal consent purpose.
package com.lansano.otpublishers.headless.UI.DataModels;

public final class PurposeOptionModel {

    public String purposeId;
    public String optionId;
    public String customPreferenceId;
    public String optionName;
    public String consentStatus;
}
