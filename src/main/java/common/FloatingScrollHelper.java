package common;

/**
 * Hides and shows the floating order button while the home screen scrolls.
 */
public class FloatingScrollHelper {

    private boolean scrolling;

    /** Starts following the scroll position. */
    public void setupScrolling() {
        scrolling = true;
    }
}
