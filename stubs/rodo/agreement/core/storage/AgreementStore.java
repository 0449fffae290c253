// Stand-in for the RODO agreement library's AgreementStore (not served): the answer is kept in the
// app's rodolib preferences.
package rodo.agreement.core.storage;

import android.content.Context;
import android.content.SharedPreferences;

public final class AgreementStore {

    public static AgreementStore instance;

    public final SharedPreferences preferences;

    public AgreementStore(Context context) {
        preferences = context.getSharedPreferences("rodolib_preferences", Context.MODE_PRIVATE);
    }

    public void setAgreementAccepted(boolean accepted) {
        preferences.edit().putBoolean("RODO_AGREEMENT_ACCEPTED_KEY", accepted).apply();
    }
}
