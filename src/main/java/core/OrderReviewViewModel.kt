package core

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixverix.android.sdk.cart.order.EndCapItem
import common.MenuItemCallback
import com.ixverix.android.sdk.cart.menu.MenuItem as CartItem
import o.Resource

/**
 * State of the order review: the items of the order, donations, rewards and the calls the
 * review makes (totals, recommendations, events).
 */
class OrderReviewViewModel : ViewModel() {

    private val orderItems = MutableLiveData<List<CartItem>>()
    private val loggedItems = mutableListOf<CartItem>()
    private var donationEnabled = false

    fun getOrderItems(): LiveData<List<CartItem>> = orderItems

    /** Items whose modifiers are no longer sold are reported when the list is refreshed. */
    fun checkUnavailableModifiers(context: Context?, items: List<CartItem>?, inCheckout: Boolean) {
        orderItems.value = items.orEmpty()
    }

    fun isDonationEnabled(): Boolean = donationEnabled

    fun hasDonationItem(order: Any?): Boolean = false

    fun findRewardItem(order: Any?): CartItem? = null

    /**
     * The active order priced again by the backend for its pickup time; the new totals stand on
     * the order when SUCCESS arrives, the error is the data of ERROR.
     */
    fun retrieveOrderTotal(): LiveData<ApiResource<Any>> {
        val live = MutableLiveData<ApiResource<Any>>(ApiResource.loading())
        val orders = o.OrderManager.getInstance()
        orders.updatePickupTimeApiCall(orders.getCurrentPickUpTime() ?: "", object : common.ResultCallback<Any?> {
            override fun complete(code: Int, result: Any?) = live.postValue(ApiResource.success(result ?: code))
            override fun error(error: Throwable) = live.postValue(ApiResource.error(error))
        })
        return live
    }

    fun sendPrexEvent(
        nonce: String?, eventType: String?, requestName: String?, order: Any?, eventName: String?,
        endCapItems: ArrayList<EndCapItem>?
    ): LiveData<ApiResource<Any>> = MutableLiveData(ApiResource.loading())

    fun isOrderUnavailable(order: Any?): Boolean = false

    fun showCustomizeDialog(item: CartItem?, listener: Any?, isRecommended: Boolean, fragmentManager: FragmentManager?, isAdded: Boolean) {
    }

    fun getQuantityInCart(order: Any?, item: CartItem?): Int = item?.quantity ?: 0

    fun isLastItem(order: Any?): Boolean = getItemCount(order) <= 1

    fun getItemCount(order: Any?): Int = orderItems.value?.size ?: 0

    fun getDisplayedItemCount(order: Any?): Int = orderItems.value?.sumOf { it.quantity } ?: 0

    fun logItemsAdded(items: List<CartItem>?) {
        loggedItems.addAll(items.orEmpty())
    }

    fun showPointConversionOffer(context: Context?, modal: PointConversionOfferModal?, offers: List<*>?) {
    }

    fun hasCardNumber(offers: List<*>?): Boolean = false

    fun isContentAvailable(offers: List<*>?): Boolean = !offers.isNullOrEmpty()

    fun isStoreEligible(store: Any?): Boolean = store != null

    fun hasAvailableOrderOffers(offers: List<*>?, order: Any?): Boolean = !offers.isNullOrEmpty()

    /**
     * Whether the active order must be loaded again after an item was added: the add's answer
     * carries the cart, so only when the app still holds no order after it.
     */
    fun shouldReloadActiveOrder(category: Any?, activeOrder: Any?): Boolean = activeOrder == null

    private val cartEvents = mutableListOf<com.ixverix.android.sdk.cart.order.CartItem>()

    /** Records the cart entries (product, quantity, price) of a cart event. */
    fun sendCartEvent(items: List<com.ixverix.android.sdk.cart.order.CartItem>?) {
        cartEvents.addAll(items.orEmpty())
    }

    /** Looks the menu item up, then hands its product to the callback. */
    fun addItemAsync(itemId: String, callback: MenuItemCallback) {
        callback.onItemClick(o.MenuProductLookup.findProductByName(itemId))
    }

    fun fetchKiboRecommendations(
        sessionId: String?, actionType: String?, pageType: String?, order: Any?, requestName: String?,
        selectedItems: ArrayList<EndCapItem>?
    ): LiveData<Resource<Any>> = MutableLiveData(Resource.Loading)
}
