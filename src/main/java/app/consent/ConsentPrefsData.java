package app.consent;

import android.content.Context;

// Holds a context together with a string value.
public final class ConsentPrefsData {

    /**
     * Both fields are public and mutable; this class never sets either one.
     */
    public Context context;
    public String value;
}
