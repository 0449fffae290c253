package com.google.android.material.bottomappbar;

import app.consent2.ConsentManager;

/**
 * Holds the object a dialog or consent callback acts on; the int tells the callers apart.
 */
public final class b_2 {
    public final int a;
    public final Object b;

    public b_2(Object b, int a) {
        this.b = b;
        this.a = a;
    }

    /** A consent choice was made: the consent manager stores it. */
    public final void e() {
        ((ConsentManager) b).applyConsent(true);
    }
}
