/*
 * Carries a final Boolean from the constructor; name and flagBoxed start null and stay mutable.
 */
package app.model;

public final class LoginFlagHolder {

    public final Boolean flag;
    public String name;
    public Boolean flagBoxed;

    public LoginFlagHolder(boolean value) {
        flag = Boolean.valueOf(value);
    }
}
