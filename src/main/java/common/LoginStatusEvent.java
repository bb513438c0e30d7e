package common;

/**
 * Posted when the user has logged in or out.
 */
public class LoginStatusEvent {

    private final boolean loggedIn;

    public LoginStatusEvent(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }
}
