/*
 * Records a survey id in Realm inside a transaction; EntryListTransaction counts SurveyHistory
 * records to decide whether to skip its survey teaser.
 */
package app.core;

import io.realm.Realm;

import pl.evdedex.plotek.model.realm.SurveyHistory;

public final class SurveyHistoryInsert implements Realm.Transaction {

    public final long surveyId;

    public SurveyHistoryInsert(long surveyId) {
        this.surveyId = surveyId;
    }

    @Override
    public final void execute(Realm realm) {
        SurveyHistory surveyHistory = new SurveyHistory(this.surveyId);
        realm.insertOrUpdate(surveyHistory);
    }
}
