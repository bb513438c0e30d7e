package common;

/**
 * Decides which floating order button the home screen shows: the round primary button, or the
 * extended alternate one.
 */
public final class FloatingButtonRules {

    private FloatingButtonRules() {
    }

    /** The extended "start order" button is not in use. */
    public static boolean showAlternateButton() {
        return false;
    }

    /** The round order button shows whenever ordering is open. */
    public static boolean showPrimaryButton() {
        return true;
    }
}
