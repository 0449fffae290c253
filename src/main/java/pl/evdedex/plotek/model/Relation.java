package pl.evdedex.plotek.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import org.parceler.Parcel;

/**
 * A live relation: its id, title and notes. pending marks a relation the screen has not shown
 * yet; it is kept on the device only.
 */
@Parcel
@JsonObject
public class Relation {
    @JsonField
    public String xx;
    @JsonField
    public String title;
    @JsonField
    public java.util.List<RelationNote> relationNotes;
    public boolean pending;

    public Relation() {
    }

    public String getXx() {
        return xx;
    }

    public void setXx(String xx) {
        this.xx = xx;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public java.util.List<RelationNote> getRelationNotes() {
        return relationNotes;
    }

    public void setRelationNotes(java.util.List<RelationNote> relationNotes) {
        this.relationNotes = relationNotes;
    }

    public boolean isPending() {
        return pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }
}
