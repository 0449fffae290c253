package app.model;

/**
 * The new guest login name. Fixed after construction.
 */
public final class LoginChangedEvent {
    public final String login;

    public LoginChangedEvent(String login) {
        this.login = login;
    }
}
