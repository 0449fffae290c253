/*
 * Has no fields; its constructor takes a Configuration and stores nothing.
 */
package app.model;

import android.content.res.Configuration;

public final class ConfigHolder {

    public ConfigHolder(Configuration configuration) {
    }
}
