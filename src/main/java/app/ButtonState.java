/*
 * Holds a button's enabled, pressed and visible flags, which are set only by the constructors and
 * read through getters.
 */
package app;

public class ButtonState extends BaseState {

    private boolean isEnabled;
    private boolean isPressed;
    private boolean isVisible;

    /**
     * The single-flag form starts the button hidden and not pressed.
     */
    public ButtonState(boolean isEnabled) {
        this.isVisible = false;
        this.isPressed = false;
        this.isEnabled = isEnabled;
    }

    public ButtonState(boolean isEnabled, boolean isPressed, boolean isVisible) {
        this.isEnabled = isEnabled;
        this.isPressed = isPressed;
        this.isVisible = isVisible;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public boolean isPressed() {
        return isPressed;
    }
}
