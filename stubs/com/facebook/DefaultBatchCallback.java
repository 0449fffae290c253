// Stand-in for a class of the Facebook SDK; only the members the code calls, inert (defaults, nothing is sent).
package com.facebook;

public class DefaultBatchCallback {
    public java.lang.Object onBatchCompleted() {
        return null;
    }
}
