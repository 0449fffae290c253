// Stand-in for the consent library's Internal.Helper.UcpHandler (not served): the universal
// consent purposes' choices, kept in the library's preferences.
package com.lansano.otpublishers.headless.Internal.Helper;

import android.content.Context;

public final class UcpHandler {

    public final UcPurposesDataHandler dataHandler;

    public UcpHandler(Context context) {
        dataHandler = new UcPurposesDataHandler(context);
    }
}
