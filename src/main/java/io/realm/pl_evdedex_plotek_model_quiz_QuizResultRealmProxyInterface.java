/*
 * Lets a QuizResult read and write its own five stored fields through realmGet$/realmSet$ pairs.
 * Each default method casts the implementing object to QuizResult and reads or assigns the field
 * directly.
 */
package io.realm;

import pl.evdedex.plotek.model.quiz.QuizResult;

/**
 * The realmGet$/realmSet$ accessors of QuizResult, on its own fields.
 */
public interface pl_evdedex_plotek_model_quiz_QuizResultRealmProxyInterface {
    /**
     * The cast throws ClassCastException if something other than a QuizResult implements this
     * interface.
     */
    default String realmGet$xx() {
        return ((QuizResult) this).xx;
    }

    default void realmSet$xx(String value) {
        ((QuizResult) this).xx = value;
    }

    default int realmGet$quizType() {
        return ((QuizResult) this).quizType;
    }

    default void realmSet$quizType(int value) {
        ((QuizResult) this).quizType = value;
    }

    /**
     * score and scoresSum are separate ints with no range check, so nothing here keeps score
     * within scoresSum.
     */
    default int realmGet$score() {
        return ((QuizResult) this).score;
    }

    default void realmSet$score(int value) {
        ((QuizResult) this).score = value;
    }

    default int realmGet$scoresSum() {
        return ((QuizResult) this).scoresSum;
    }

    default void realmSet$scoresSum(int value) {
        ((QuizResult) this).scoresSum = value;
    }

    default String realmGet$scoreDescription() {
        return ((QuizResult) this).scoreDescription;
    }

    default void realmSet$scoreDescription(String value) {
        ((QuizResult) this).scoreDescription = value;
    }
}
