// Stand-in for the consent library's Internal.Event.OTEvent (not served): one UI event, by code.
package com.lansano.otpublishers.headless.Internal.Event;

import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;

public final class OTEvent {

    public final int code;
    public OTUIDisplayReason reason;
    public String interactionType;
    /** The purpose or vendor whose consent changed, and its new status. */
    public String pc;
    public int consentStatus;

    public OTEvent(int code) {
        this.code = code;
    }
}
