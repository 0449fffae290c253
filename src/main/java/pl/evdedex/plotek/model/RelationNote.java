/*
 * Holds one note's content, timestamp, flags and position, written to JSON through the short keys
 * in its @JsonField names and to parcels through its public fields. The remaining fields, type,
 * changed, first, isFirstSwipeItem, nextEntryItem and entryItems, change only through setters or
 * parcels.
 */
package pl.evdedex.plotek.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

import org.parceler.Parcel;

import pl.evdedex.plotek.model.realm.EntryItem;

@Parcel
@JsonObject
public class RelationNote {

    /**
     * The name attribute fixes the JSON key, so renaming the Java field keeps the wire format
     * while changing the name breaks it.
     */
    @JsonField(name = "b")
    public String contentHtml;

    @JsonField(name = "d")
    public long date;

    @JsonField(name = "i")
    public boolean important;
    @JsonField(name = "n")
    public int index;
    @JsonField(name = "s")
    public String url;
    @JsonField
    public String xx;

    /**
     * Starts at 4 on every new instance, including those built by the JSON and parcel readers; the
     * parcel reader then overwrites it, while JSON parsing leaves it at 4.
     */
    public int type = 4;

    public boolean changed;
    public boolean first;
    public boolean isFirstSwipeItem;

    public EntryItem nextEntryItem;
    /**
     * May be null; the parcel format keeps a null list distinct from an empty one.
     */
    public ArrayList<EntryItem> entryItems;


    public String getContentHtml() {
        return contentHtml;
    }

    public void setContentHtml(String contentHtml) {
        this.contentHtml = contentHtml;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public boolean isImportant() {
        return important;
    }

    public void setImportant(boolean important) {
        this.important = important;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public String getXx() {
        return xx;
    }

    public void setXx(String xx) {
        this.xx = xx;
    }

    public boolean isChanged() {
        return changed;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public EntryItem getNextEntryItem() {
        return nextEntryItem;
    }

    public void setNextEntryItem(EntryItem nextEntryItem) {
        this.nextEntryItem = nextEntryItem;
    }

    public boolean isFirstSwipeItem() {
        return isFirstSwipeItem;
    }

    public void setFirstSwipeItem(boolean firstSwipeItem) {
        isFirstSwipeItem = firstSwipeItem;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ArrayList<EntryItem> getEntryItems() {
        return entryItems;
    }

    public void setEntryItems(ArrayList<EntryItem> entryItems) {
        this.entryItems = entryItems;
    }
}
