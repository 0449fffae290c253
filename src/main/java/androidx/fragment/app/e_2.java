package androidx.fragment.app;

import io.realm.Realm;

import pl.evdedex.plotek.model.realm.UserLoginItem;

/**
 * Realm transaction storing a signed-in account with its service, token type and token.
 */
public final class e_2 implements Realm.Transaction {
    public final UserLoginItem a;
    public final String b;
    public final String c;
    public final String d;

    public e_2(UserLoginItem a, String b, String c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final void execute(Realm realm) {
        a.setServiceType(b);
        a.setTokenType(c);
        a.setAccessToken(d);
        realm.insertOrUpdate(a);
    }
}
