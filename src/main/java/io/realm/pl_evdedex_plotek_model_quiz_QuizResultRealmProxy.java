package io.realm;

import android.util.JsonReader;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import pl.evdedex.plotek.model.quiz.QuizResult;

import java.io.IOException;
import java.util.HashMap;

/**
 * Proxy of a stored QuizResult. Its values live in the fields it inherits; the row it is bound to
 * writes them there.
 */
public class pl_evdedex_plotek_model_quiz_QuizResultRealmProxy extends QuizResult implements RealmObjectProxy {
    public static final OsObjectSchemaInfo c = new OsObjectSchemaInfo("QuizResult");

    private ProxyState s;

    pl_evdedex_plotek_model_quiz_QuizResultRealmProxy() {
        a();
    }

    @Override
    public final void a() {
        if (s == null) {
            s = new ProxyState(this);
        }
    }

    @Override
    public final ProxyState b() {
        return s;
    }

    /** createUsingJsonStream */
    static QuizResult c(Realm realm, JsonReader reader) throws IOException {
        return (QuizResult) ProxyState.e(realm, QuizResult.class, reader);
    }
}
