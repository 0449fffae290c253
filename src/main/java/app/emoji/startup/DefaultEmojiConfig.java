/*
 * Emoji config loaded through a ContextLoader, with load strategy 1.
 */
package app.emoji.startup;

import android.content.Context;

public final class DefaultEmojiConfig extends EmojiConfig {
    public DefaultEmojiConfig(Context context) {
        super(new ContextLoader(context));
        loadStrategy = 1;
    }
}
