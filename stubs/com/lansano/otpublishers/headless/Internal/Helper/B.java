// Stand-in for a helper of the consent library (Internal.Helper.B, not served) that a merged task
// runs with a context and a JSON object. Nothing in the tree builds that task kind, and the
// library part it feeds is not here, so it has nothing to do.
package com.lansano.otpublishers.headless.Internal.Helper;

import android.content.Context;

import org.json.JSONObject;

public final class B {

    public void a(Context context, JSONObject data) {
    }
}
