/*
 * Holds one quiz answer. JSON fills the five annotated fields through the setters, while the
 * parcel code reads and writes all seven fields directly, which is why they are public.
 */
package pl.evdedex.plotek.model.quiz;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import org.parceler.Parcel;

@Parcel
@JsonObject
public class Answer {

    @JsonField
    public String xx;

    @JsonField
    public String photoUrl;

    @JsonField
    public int points;

    @JsonField
    public String answer;

    @JsonField
    public int position;

    /**
     * Not a JSON field, so an Answer parsed from JSON always starts with this true and selected
     * false; only the parcel code copies both.
     */
    public boolean drawSeparator = true;
    public boolean selected;

    public String getXx() {
        return this.xx;
    }

    public String getPhotoUrl() {
        return this.photoUrl;
    }

    public int getPoints() {
        return this.points;
    }

    public String getAnswer() {
        return this.answer;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public int getPosition() {
        return this.position;
    }

    public boolean isDrawSeparator() {
        return this.drawSeparator;
    }

    public void setXx(String xx) {
        this.xx = xx;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setDrawSeparator(boolean drawSeparator) {
        this.drawSeparator = drawSeparator;
    }

}
