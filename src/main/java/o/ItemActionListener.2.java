package o;

/**
 * Both callbacks receive the item's position in its list.
 */
public interface ItemActionListener
{
    void onDeleteClick(final int position);
    
    void onEditClick(final int position);
}
