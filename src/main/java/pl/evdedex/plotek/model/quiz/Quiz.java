/*
 * Holds one quiz as built from JSON: display text, a date, a type code, its questions and
 * score-range interpretations that explain a result. Its public fields carry both LoganSquare and
 * Parceler annotations. The JSON mapper fills them through setters, and the parcel reader assigns
 * them directly. Two helpers work on the interpretations: one finds the range that contains a
 * score, and the other takes the last range's upper end as the total.
 */
package pl.evdedex.plotek.model.quiz;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;
import java.util.List;

import app.core2.LinkUtils;

import org.parceler.Parcel;

import pl.evdedex.plotek.model.ImageConfig;

@Parcel
@JsonObject
public class Quiz {

    @JsonField
    public String buttonColor;
    @JsonField
    public String category;
    @JsonField
    public long date;
    @JsonField
    public List<Interpretation> interpretations;
    @JsonField
    public String lead;
    @JsonField
    public ImageConfig photoImageConfig;
    @JsonField
    public String photoUrl;
    @JsonField
    public ArrayList<Question> questions;
    @JsonField
    public int quizType;
    @JsonField
    public String title;
    @JsonField
    public String url;
    @JsonField
    public String xx;


    public String getButtonColor() {
        return buttonColor;
    }

    public String getCategory() {
        return category;
    }

    public long getDate() {
        return date;
    }

    /**
     * Ranges include both ends and are checked in list order, so with ranges 0–5 and 5–10 a score
     * of 5 returns the first. A score outside every range gives null, as do null or empty
     * interpretations.
     */
    public Interpretation getInterpretationByScore(int score) {
        if (!LinkUtils.isNullOrEmpty(interpretations)) {
            for (Interpretation interpretation : interpretations) {
                if (score >= interpretation.getPointsFrom() && score <= interpretation.getPointsTo()) {
                    return interpretation;
                }
            }
        }

        return null;
    }

    public List<Interpretation> getInterpretations() {
        return interpretations;
    }

    public String getLead() {
        return lead;
    }

    public ImageConfig getPhotoImageConfig() {
        return photoImageConfig;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public ArrayList<Question> getQuestions() {
        return questions;
    }

    public int getQuizType() {
        return quizType;
    }

    // The last interpretation's upper bound is the maximum reachable score
    public int getScoresSum() {
        // With ranges 0–4, 5–9 and 10–15 this returns 15. The result depends on the list being
        // ordered by range, and it is 0 when there are no interpretations.
        if (!LinkUtils.isNullOrEmpty(interpretations)) {
            return interpretations.get(interpretations.size() - 1).getPointsTo();
        }

        return 0;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getXx() {
        return xx;
    }

    public boolean isPsychoquiz() {
        // Only type 1 counts as a psychoquiz. A quiz whose JSON lacked quizType holds 0 and
        // returns false.
        return quizType == 1;
    }

    public void setButtonColor(String buttonColor) {
        this.buttonColor = buttonColor;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setInterpretations(List<Interpretation> interpretations) {
        this.interpretations = interpretations;
    }

    public void setLead(String lead) {
        this.lead = lead;
    }

    public void setPhotoImageConfig(ImageConfig photoImageConfig) {
        this.photoImageConfig = photoImageConfig;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setQuestions(ArrayList<Question> questions) {
        this.questions = questions;
    }

    public void setQuizType(int quizType) {
        this.quizType = quizType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setXx(String xx) {
        this.xx = xx;
    }

}
