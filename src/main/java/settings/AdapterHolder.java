/*
 * Holds one SettingsAdapter, which gets passed to settings dialogs and their listeners.
 */
package settings;

public final class AdapterHolder {
    public final SettingsAdapter adapter;

    public AdapterHolder(final SettingsAdapter adapter) {
        this.adapter = adapter;
    }
}
