package o;

/**
 * Shows, hides and resets the header of the screen hosting a dialog.
 */
public interface HeaderCallback {

    void showHeader();

    void hideHeader();

    void onReset();
}
