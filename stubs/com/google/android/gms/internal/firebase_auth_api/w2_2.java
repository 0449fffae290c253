// Stand-in for an obfuscated internal class of Firebase Auth; only the members the code calls, inert (defaults, nothing is sent).
package com.google.android.gms.internal.firebase_auth_api;

public class w2_2 implements com.google.android.gms.tasks.Continuation, com.google.android.gms.tasks.OnFailureListener {
    public w2_2(app.async.TaskRunnable a0, int a1) {
    }
    public void onFailure(java.lang.Exception a0) {
    }
    public java.lang.Object then(com.google.android.gms.tasks.Task a0) {
        return null;
    }
}
