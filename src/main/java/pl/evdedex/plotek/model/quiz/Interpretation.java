/*
 * Holds one quiz interpretation: several texts, a photo link and the integers pointsFrom, pointsTo
 * and position. JSON fills it through the setters and the parcel code through the public fields,
 * so a field added here needs matching lines in the JSON mapper and in both parcel write and read,
 * at the same place in each.
 */
package pl.evdedex.plotek.model.quiz;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import org.parceler.Parcel;

@Parcel
@JsonObject
public class Interpretation {

    @JsonField
    public String xx;

    @JsonField
    public String photoUrl;

    /**
     * Stays 0 when the JSON leaves this key out.
     */
    @JsonField
    public int pointsFrom;

    @JsonField
    public int pointsTo;

    @JsonField
    public String header;

    @JsonField
    public String description;

    @JsonField
    public String content;

    @JsonField
    public int position;

    public String getXx() {
        return xx;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public int getPointsFrom() {
        return pointsFrom;
    }

    public int getPointsTo() {
        return pointsTo;
    }

    public String getHeader() {
        return header;
    }

    public String getDescription() {
        return description;
    }

    public String getContent() {
        return content;
    }

    public int getPosition() {
        return position;
    }

    public void setXx(String xx) {
        this.xx = xx;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setPointsFrom(int pointsFrom) {
        this.pointsFrom = pointsFrom;
    }

    public void setPointsTo(int pointsTo) {
        this.pointsTo = pointsTo;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
