package common;

/**
 * Posted when the member has been logged out; userInitiated tells a logout the user chose from one forced by the app.
 */
public class DunkinLoggedOutEvent {

    private final boolean userInitiated;

    public DunkinLoggedOutEvent(boolean userInitiated) {
        this.userInitiated = userInitiated;
    }

    public boolean isUserInitiated() {
        return userInitiated;
    }
}
