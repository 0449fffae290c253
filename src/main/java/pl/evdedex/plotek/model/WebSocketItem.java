/*
 * Container for a list of entry items and a list of relations, filled and written by its JSON
 * mapper.
 */
package pl.evdedex.plotek.model;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

@JsonObject
public class WebSocketItem {

    public ArrayList entryItems;
    public ArrayList relations;

    public WebSocketItem() {
    }
}
