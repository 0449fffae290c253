package app.core;

import io.realm.h0_2;
import io.realm.i0_2;

import pl.evdedex.plotek.model.realm.SurveyHistory;

public final class SurveyHistoryInsert implements h0_2 {

    public final long surveyId;

    public SurveyHistoryInsert(long surveyId) {
        this.surveyId = surveyId;
    }

    @Override
    public final void g(i0_2 realm) {
        SurveyHistory surveyHistory = new SurveyHistory(this.surveyId);
        realm.m0(surveyHistory);
    }
}
