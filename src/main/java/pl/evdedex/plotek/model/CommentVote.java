/*
 * Holds one vote entry: a count, a rank and two string identifiers, id and entryId. The parcel
 * wrapper reads and writes the public fields directly while the JSON mapper goes through the
 * getters and setters, so a renamed field must be changed in both.
 */
package pl.evdedex.plotek.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import org.parceler.Parcel;

@Parcel
@JsonObject
public class CommentVote {
    @JsonField public int count;
    @JsonField public String entryId;
    @JsonField public String id;
    @JsonField public int rank;

    public int getCount() {
        return count;
    }

    public String getEntryId() {
        return entryId;
    }

    public String getId() {
        return id;
    }

    public int getRank() {
        return rank;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
