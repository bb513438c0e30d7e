package common;

/**
 * Whether the floating button's confirmation state is active; it is switched off while the
 * screen is paused.
 */
public class FloatingScrollHelperConfirmationState {

    private boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
