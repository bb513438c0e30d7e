package common;

/**
 * Posted when the user's data has been loaded; carries the loaded user when the poster has it.
 */
public class UserDataRetrievedEvent {
    private final Object user;

    public UserDataRetrievedEvent() {
        this(null);
    }

    public UserDataRetrievedEvent(Object user) {
        this.user = user;
    }

    /** The loaded user, or null when the event was posted without it. */
    public Object getUser() {
        return user;
    }
}
