// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.google.firebase.crashlytics.internal.common;

public class o_2 {
    public o_2(app.tasks.BackgroundTask a0, java.util.LinkedList a1, boolean a2, java.util.concurrent.Executor a3) {
    }
}
