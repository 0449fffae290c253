/*
 * Carries a fixed Intent and boolean, plus a mutable handled flag that starts false.
 */
package app.model;

import android.content.Intent;

public final class IntentHolder {
    public boolean handled;

    public final Intent intent;
    public final boolean flag;

    public IntentHolder(Intent intent, boolean flag) {
        this.intent = intent;
        this.flag = flag;
    }
}
