package app;

/**
 * Receives delete, edit and quantity taps for a single bag item.
 */
public interface BagItemClickListener {
    void onDeleteClick(BagItem item);

    void onEditClick(BagItem item, boolean flag);

    void onQuantityClick(BagItem item);
}
