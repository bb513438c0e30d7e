package common;

/**
 * Taps on the tabs of a store header: the menu tab and home.
 */
public interface TabBarListener {
    void onMenuTabClicked();

    void onHomeClicked();
}
