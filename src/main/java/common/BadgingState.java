package common;

/**
 * Whether the user's access to badges and challenges is restricted.
 */
public class BadgingState {

    private static final BadgingState INSTANCE = new BadgingState();

    private boolean restricted;

    public static BadgingState getInstance() {
        return INSTANCE;
    }

    public boolean isRestricted() {
        return restricted;
    }
}
