package app;

/**
 * Receives clicks on a header's icon.
 */
public interface IconClickListener {
    void onIconClicked();
}
