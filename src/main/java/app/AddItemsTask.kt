/*
 * Adds a list of menu items to the active cart order and reports the outcome as an integer code.
 * The caller calls execute or executeNow, and both run prepare before addItems. prepare caches the
 * store, menu and order managers and the selected store. addItems first refreshes a stale menu and
 * blocks until that finishes. addItemsToOrder then checks per-item quantity limits and submits all
 * items in one bulk request, blocking on a latch until the callback fires. The callbacks write
 * into addSucceeded, error and errorMessage, which are read afterwards to build the result that
 * execute hands to the listener on the main thread.
 */
package app


import com.ixverix.android.dunkindonuts.data.DunkinOrder as CartOrder
import o.StoreManager
import com.ixverix.android.sdk.cart.menu.MenuItem as CartItem
import com.ixverix.android.sdk.cart.menu.MenuManager
import o.SessionManager
import com.ixverix.android.dunkindonuts.data.DunkinStore as Store

import com.ixverix.android.dunkindonuts.DunkinApplication
import com.dunkinbrands.otgo.R
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import common.ErrorLogger
import common.ResultCallback
import common.AnalyticsTracker
import core.AddItemListener as AddItemsListener
import o.OrderManager as CartOrderManager

/**
 * Encapsulates adding multiple items to cart
 */
class AddItemsTask(private var listener: AddItemsListener?, private var items: List<CartItem>?, private var isReorder: Boolean) {

    private var store: Store? = null
    private var orderManager: CartOrderManager? = null
    private var error: Throwable? = null
    private var storeManager: StoreManager? = null
    /**
     * Set from the bulk-order callback or from a failed limit check; when true, addItems returns
     * -1 regardless of the code addItemsToOrder produced.
     */
    private var addSucceeded = false
    private var menuManager: MenuManager? = null
    /**
     * Filled only by the quantity-limit check; errorText falls back to the callback's throwable
     * message while this stays empty.
     */
    private var errorMessage: String? = ""
    private var detailMessage: String? = ""
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, and the handler only logs
     * uncaught exceptions. Work runs on the IO dispatcher because addItems blocks on latches.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob().plus(Dispatchers.IO).plus(CoroutineExceptionHandler { _, throwable -> Logger.debug("AddItemsTask : ", "Caught " + throwable) }))
    /**
     * Stays false for the list constructor; only the order constructor sets it, and it is passed
     * on to createBulkOrder.
     */
    private var isFavorite = false

    /**
     * An order counts as a favorite if it says so itself or if its ID matches a stored favorite
     * order; a null order gives null items and false.
     */
    constructor(listener: AddItemsListener?, order: CartOrder?, isReorder: Boolean) : this(listener, order?.getItems(), isReorder) {
        this.isFavorite = order != null && order.isFavorite() || isFavoriteOrder(order)
    }

    /**
     * Matches by order ID, ignoring case, so "AB12" matches "ab12"; favorites or orders with null
     * or empty IDs never match.
     */
    private fun isFavoriteOrder(order: CartOrder?): Boolean {
        if (order != null) {
            val favoriteOrders = CartOrderManager.getInstance().getFavoriteOrders()
            if (favoriteOrders == null || favoriteOrders.isEmpty()) {
                return false
            }

            val iterator = favoriteOrders.iterator()

            while (iterator.hasNext()) {
                val favorite = iterator.next()
                if (favorite.getOrderId() != null && favorite.getOrderId().length != 0) {
                    if (order.getOrderId() != null && order.getOrderId().length != 0 && favorite.getOrderId().equals(order.getOrderId(), ignoreCase = true)) {
                        return true
                    }
                }
            }
        }

        return false
    }

    /**
     * prepare runs on the caller's thread, so onPreExecute fires before the background work
     * starts. The result is switched back to the main dispatcher before the listener is called.
     */
    fun execute() {
        this.prepare()
        scope.launch {
            val result = addItems()
            withContext(Dispatchers.Main) {
                deliverResult(result)
            }
        }
    }

    /**
     * Runs the whole add on the calling (background) thread and returns the result code (see
     * deliverResult; negative is success). The listener is not called back.
     */
    fun executeNow(): Int {
        this.prepare()
        return addItems()
    }

    /** The message of the last failure (empty when there is none). */
    fun errorText(): String? = if (!this.errorMessage.isNullOrEmpty()) this.errorMessage else this.error?.message

    private fun prepare() {
        SessionManager.getInstance()
        this.menuManager = MenuManager.getInstance()
        this.store = StoreManager.getInstance().getSelectedStore()
        this.storeManager = StoreManager.getInstance()
        this.orderManager = CartOrderManager.getInstance()
        this.listener?.onPreExecute()
    }

    /**
     * Success is signalled by a negative code; 0, 1, 2 and 3 all reach the listener as failures,
     * with the raw code alongside.
     */
    private fun deliverResult(result: Int) {
        this.listener?.onPostExecute(result < 0, result, this.errorMessage, this.detailMessage, this.items, this.error)
    }

    /**
     * Refreshes a stale menu of the selected store, then adds the items to the active order.
     */
    private fun addItems(): Int {
        // Without a selected store nothing is attempted and the code is 0.
        if (this.store == null) {
            return 0
        } else {
            val items: List<CartItem>? = this.items
            if (items != null && !items.isEmpty()) {
                val menuManager = this.menuManager
                if (menuManager != null) {
                    val store = this.store
                    // The menu is only refetched when the manager reports it stale for this store
                    // ID. The add then continues whether the refetch succeeded or failed.
                    if (menuManager.isMenuStale(store?.getStoreId())) {
                        try {
                            // The latch turns the asynchronous retrieveMenu into a blocking wait,
                            // so addItemsToOrder sees the refreshed menu when it looks up max
                            // quantities.
                            val signal = CountDownLatch(1)
                            val currentMenuManager = this.menuManager
                            val storeManager = this.storeManager
                            if (currentMenuManager != null) {
                                currentMenuManager.retrieveMenu(storeManager?.getSelectedStore(), object : ResultCallback<Any?> {
                                    override fun complete(status: Int, data: Any?) {
                                        signal.countDown()
                                    }

                                    override fun error(throwable: Throwable) {
                                        signal.countDown()
                                    }
                                })
                            }

                            signal.await()
                        } catch (e: InterruptedException) {
                            // Restores the interrupt flag that await cleared, then falls through
                            // and still attempts the add.
                            Thread.currentThread().interrupt()
                            ErrorLogger.log(e)
                        }
                    }
                }

                val result = addItemsToOrder(this.items!!)
                // Only a successful bulk add maps to -1. Otherwise the code from addItemsToOrder
                // is kept: 2 for a limit breach, 3 after a callback error, 1 after an exception.
                return if (this.addSucceeded) -1 else result
            } else {
                // A null or empty item list yields 1.
                return 1
            }
        }
    }

    /**
     * Checks every requested item against what the active order already holds before submitting
     * anything, so one breach rejects the whole batch. Without an active order every item passes.
     */
    private fun addItemsToOrder(items: List<CartItem>): Int {
        val orderManager = this.orderManager
        val activeOrder: CartOrder? = orderManager?.getActiveOrder() as CartOrder?
        val orderItems: List<CartItem> = activeOrder?.getItems() ?: ArrayList()

        val itemsToAdd = ArrayList<CartItem>()
        for (item in items) {
            if (!orderItems.isEmpty()) {
                val sameItems = ArrayList<CartItem>()
                for (orderItem in orderItems) {
                    // Several order lines can share a menu item ID, for example with different
                    // options, so their quantities are summed.
                    if (item.getMenuItemId() == orderItem?.getMenuItemId()) {
                        sameItems.add(orderItem)
                    }
                }

                var quantityInOrder = 0
                for (sameItem in sameItems) {
                    quantityInOrder += sameItem.getQuantity()
                }

                // The limit is checked only when the order already holds this item, and only if
                // the menu knows the item. Example: max 5, order holds 3, request 3 gives 6 > 5,
                // so the code is 2.
                if (quantityInOrder > 0) {
                    val menuItem = MenuManager.getInstance().findMenuItem(item.getMenuItemId())
                    if (menuItem != null && (quantityInOrder > menuItem.getMaxQuantity() || quantityInOrder + item.getQuantity() > menuItem.getMaxQuantity())) {
                        errorMessage = DunkinApplication.getAppContext().getString(R.string.errorTooManyItems)
                        addSucceeded = false
                        return 2
                    }
                }
            }

            // Each item is compared against the order as it was on entry, not against earlier
            // items of the same request.
            itemsToAdd.add(item)
        }

        var result: Int
        try {
            // Blocks the calling thread until createBulkOrder invokes exactly one of its
            // callbacks.
            val signal = CountDownLatch(1)
            val bulkOrderManager = this.orderManager
            if (bulkOrderManager != null) {
                bulkOrderManager.createBulkOrder(itemsToAdd, this.isFavorite, object : ResultCallback<Any?> {
                    override fun complete(status: Int, data: Any?) {
                        // Analytics are sent once per submitted item before countDown, so they
                        // finish before the waiting thread reads addSucceeded.
                        addSucceeded = true
                        for (added in itemsToAdd) {
                            AnalyticsTracker.send("trackItemAdded", activeOrder, added)
                        }
                        signal.countDown()
                    }

                    // The throwable is kept for errorText and for the listener; errorMessage is
                    // left unchanged.
                    override fun error(throwable: Throwable) {
                        addSucceeded = false
                        error = throwable
                        signal.countDown()
                    }
                })
            }

            signal.await()
            // Reached after either callback; whether the add succeeded is decided later from
            // addSucceeded, not from this code.
            result = 3
        } catch (e: Exception) {
            ErrorLogger.log(e)
            this.addSucceeded = false
            result = 1
        }
        return result
    }

    companion object
}
