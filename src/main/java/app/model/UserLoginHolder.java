/*
 * Carries one UserLoginItem in a final field set by the constructor.
 */
package app.model;

import pl.evdedex.plotek.model.realm.UserLoginItem;

public final class UserLoginHolder {

    public final UserLoginItem userLogin;

    public UserLoginHolder(UserLoginItem userLogin) {
        this.userLogin = userLogin;
    }
}
