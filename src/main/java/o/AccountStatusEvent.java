package o;

/**
 * Posted when the member's account status is known: active, or not (for example an account that is not in the loyalty program).
 */
public class AccountStatusEvent {

    private final boolean active;

    public AccountStatusEvent(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}
