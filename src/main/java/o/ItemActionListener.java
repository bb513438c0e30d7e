package o;

/**
 * Callbacks for an item's edit action and a click on its icon.
 */
public interface ItemActionListener {
    void onEditClick();
    void onIconClicked();
}
