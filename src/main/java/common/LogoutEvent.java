package common;

/**
 * The logout event as the screens post it; handlers of {@link LoggedOutEvent} receive it too.
 * {@code forced} is true when the app ended the session itself rather than the user logging out.
 */
public class LogoutEvent extends LoggedOutEvent {
    private final boolean forced;

    public LogoutEvent() {
        this(false);
    }

    public LogoutEvent(boolean forced) {
        this.forced = forced;
    }

    public boolean isForced() {
        return forced;
    }
}
