/*
 * Receives a load's outcome: the error or the loaded font metadata.
 */
package app.emoji.startup;

import fontdata.FontMetadata;

public abstract class InitCallback {
    public abstract void onFailed(Throwable error);

    public abstract void onLoaded(FontMetadata metadata);
}
