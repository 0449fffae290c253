// Stand-in for the consent library's UI.TVUI.datautils.TvDataUtils (not served): TV screen state.
package com.lansano.otpublishers.headless.UI.TVUI.datautils;

import android.content.Context;

import com.lansano.otpublishers.headless.cmp.CmpStore;

import org.json.JSONArray;

public final class TvDataUtils {

    static TvDataUtils instance;

    /** 0 banner first, otherwise the preference centre first. */
    public int displayMode;

    public static synchronized TvDataUtils getInstance() {
        if (instance == null) {
            instance = new TvDataUtils();
        }
        return instance;
    }

    /** The purpose groups of the stored preference centre data ("OT_CMP_PC_DATA"), or none. */
    public JSONArray getCategories(Context context) {
        return context == null ? new JSONArray() : new CmpStore(context).getPcGroups();
    }
}
