/*
 * Holds one quiz question with its text, photo link, position, an optional ImageConfig and its
 * list of Answer objects; JSON fills it through the setters, the parcel code through the public
 * fields.
 */
package pl.evdedex.plotek.model.quiz;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

import org.parceler.Parcel;

import pl.evdedex.plotek.model.ImageConfig;

@Parcel
@JsonObject
public class Question {

    @JsonField
    public String xx;

    @JsonField
    public String photoUrl;

    @JsonField
    public String question;

    /**
     * May be null, both after parsing a non-array JSON value and after reading a parcel that
     * stored a null list; the setter keeps the given list itself rather than a copy.
     */
    @JsonField
    public List<Answer> answers;

    @JsonField
    public int position;

    @JsonField
    public ImageConfig imageConfig;

    public String getXx() {
        return xx;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getQuestion() {
        return question;
    }

    public List<Answer> getAnswers() {
        return answers;
    }

    public int getPosition() {
        return position;
    }

    public ImageConfig getImageConfig() {
        return imageConfig;
    }

    public void setXx(String xx) {
        this.xx = xx;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setAnswers(List<Answer> answers) {
        this.answers = answers;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setImageConfig(ImageConfig imageConfig) {
        this.imageConfig = imageConfig;
    }

}
