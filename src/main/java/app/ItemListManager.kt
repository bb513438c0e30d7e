package app

import android.content.Context
import com.ixverix.android.sdk.cart.menu.MenuItem

/**
 * The list of menu items the user put together from the menu screen (for example a set of
 * recommended products added at once). Items are added or removed one call at a time.
 */
class ItemListManager private constructor() {

    enum class Operation { ADD, REMOVE }

    private val items = ArrayList<MenuItem>()

    /** The items in the list, oldest first. */
    @Synchronized
    fun getItems(): List<MenuItem> = ArrayList(items)

    /**
     * Adds or removes the item. With replace set, an ADD takes the place of an item with the
     * same menu item id instead of standing beside it.
     */
    @Synchronized
    fun update(item: MenuItem?, operation: Operation, replace: Boolean) {
        if (item == null) return
        when (operation) {
            Operation.ADD -> {
                if (replace) items.removeAll { it.menuItemId == item.menuItemId }
                items.add(item)
            }
            Operation.REMOVE -> items.remove(item)
        }
    }

    companion object {
        private val INSTANCE = ItemListManager()

        @JvmStatic
        fun getInstance(context: Context?): ItemListManager = INSTANCE
    }
}
