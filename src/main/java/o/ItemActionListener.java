package o;

/**
 * Callbacks for an item's edit action and a click on its icon.
 * onDeleteClick and onEditClick(int) receive the item's position in its list.
 */
public interface ItemActionListener {
    void onEditClick();
    void onIconClicked();

    void onDeleteClick(final int position);
    
    void onEditClick(final int position);
}
