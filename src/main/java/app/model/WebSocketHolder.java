/*
 * Carries one WebSocketItem in a final field set by the constructor.
 */
package app.model;

import pl.evdedex.plotek.model.WebSocketItem;

public final class WebSocketHolder {
    public final WebSocketItem item;

    public WebSocketHolder(WebSocketItem webSocketItem) {
        item = webSocketItem;
    }
}
