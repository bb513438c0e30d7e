package o;

/**
 * Handles the action button of a secondary menu item.
 */
public interface CancelPresenter {
    void onActionClick();
}
