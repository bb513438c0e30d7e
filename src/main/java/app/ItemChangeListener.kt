/*
 * Callback notified when an item is added or updated, without passing item details.
 */
package app

public interface ItemChangeListener {
    fun onAddItem()

    fun onUpdateItem()
}
