package core;

/**
 * A screen made of tabs that others can switch: {@link #showTab(int)} brings the tab at the given
 * index to the front. Screens without tabs of their own keep the default, which does nothing.
 */
public interface ActivityContract {

    /** Shows the tab at {@code position}. */
    default void showTab(int position) {
    }
}
