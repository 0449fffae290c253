/*
 * Holds integer resource identifiers; isTablet is read by PlayerScreen.init as a boolean resource.
 */
package app.player;

public abstract class ResourceIds {
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;
    public static final int isTablet;

    static {
        isTablet = 2131034119;
    }
}
