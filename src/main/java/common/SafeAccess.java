package common;

/**
 * Whether the current user is a guest.
 */
public class SafeAccess {

    private static final SafeAccess INSTANCE = new SafeAccess();

    private boolean guest = true;

    public static SafeAccess getInstance() {
        return INSTANCE;
    }

    public boolean isGuest() {
        return guest;
    }

    public void setGuest(boolean guest) {
        this.guest = guest;
    }
}
