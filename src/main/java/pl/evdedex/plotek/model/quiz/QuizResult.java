/*
 * Stores the outcome of a finished quiz: its type code, xx, the score reached, the maximum score
 * and a text describing that score. It extends Realm's RealmObject and is annotated for Parceler.
 * QuizResult$$Parcelable.read builds it with the no-argument constructor and setters. The
 * five-argument constructor fills every field at once.
 */
package pl.evdedex.plotek.model.quiz;

import io.realm.RealmObject;
import io.realm.pl_evdedex_plotek_model_quiz_QuizResultRealmProxyInterface;

import org.parceler.Parcel;

@Parcel
public class QuizResult extends RealmObject implements pl_evdedex_plotek_model_quiz_QuizResultRealmProxyInterface {

    public int quizType;
    public String xx;
    public int score;
    public int scoresSum;
    public String scoreDescription;


    public QuizResult() {
    }

    /**
     * Values are stored exactly as passed, with no range check, so a score greater than scoresSum
     * is accepted.
     */
    public QuizResult(int quizType, String xx, int score, int scoresSum, String scoreDescription) {
        this.quizType = quizType;
        this.xx = xx;
        this.score = score;
        this.scoresSum = scoresSum;
        this.scoreDescription = scoreDescription;
    }

    public int getQuizType() {
        return quizType;
    }

    public int getScore() {
        return score;
    }

    public String getScoreDescription() {
        return scoreDescription;
    }

    public int getScoresSum() {
        return scoresSum;
    }

    public String getXx() {
        return xx;
    }

    /**
     * Same rule as the quiz: only type 1 counts as a psychoquiz, and any other value, including
     * the default 0, gives false.
     */
    public boolean isPsychoquiz() {
        return quizType == 1;
    }

    public void setQuizType(int quizType) {
        this.quizType = quizType;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setScoreDescription(String scoreDescription) {
        this.scoreDescription = scoreDescription;
    }

    public void setScoresSum(int scoresSum) {
        this.scoresSum = scoresSum;
    }

    public void setXx(String xx) {
        this.xx = xx;
    }

}
