// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.android.gms.internal.firebase_auth_api;

public class w2_2 {
    public w2_2(app.async.TaskRunnable a0, int a1) {
    }
}
