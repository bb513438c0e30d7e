/*
 * Backs a cart and order screen with observable state: most fields are MutableLiveData flags and
 * texts that either start as false or stay unset until a method fills them. The Resource streams
 * for orders, email availability, menu, offers, addresses and nearby stores pass straight through
 * from one OrderRepository. The update and show methods compute values from an Order, OrderDetails
 * or user data and set them with setValue, so they must run on the main thread. Payment lookups
 * read the shared CardStore and PaymentManager singletons. The selection checks compare a card or
 * method against the user's default payment type code. Getters hand out the mutable holders
 * themselves, so callers and observers share one instance per view model.
 */
package o

import common.CartUtils
import app.PaymentMethod
import com.ixverix.android.sdk.cart.order.Order
import app.OrderDetails
import app.PaymentCard
import o.SessionManager

import common.CardUtils
import android.content.Context
import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.sdk.user.User
import com.dunkinbrands.otgo.R

class CartViewModel : ViewModel() {

    /**
     * One repository per view model instance; every Resource getter below delegates to it, and
     * this class keeps no Resource state of its own.
     */
    private val viewModel: OrderRepository = OrderRepository()
    /**
     * Has no initial value, unlike the Boolean flags below, so observers get nothing until
     * something sets it; getLoading and loading both return this same holder.
     */
    private val loadingLive = MutableLiveData<Boolean>()
    private val pendingChangesLive = MutableLiveData<Boolean>().apply { value = false }
    private val hasDefaultCardLive = MutableLiveData<Boolean>().apply { value = false }
    private val canAddFavoriteLive = MutableLiveData<Boolean>().apply { value = false }
    private val canReorderLive = MutableLiveData<Boolean>().apply { value = false }
    private val hasCardOnFileLive = MutableLiveData<Boolean>().apply { value = false }
    private val paypalSupportedLive = MutableLiveData<Boolean>().apply { value = false }

    private val androidPaySupportedLive = MutableLiveData<Boolean>().apply { value = false }
    private val pazeSupportedLive = MutableLiveData<Boolean>().apply { value = false }
    /**
     * String holders like this one start unset; updateItemCount fills this one with a decimal
     * string.
     */
    private val itemCountLive = MutableLiveData<String>()
    private val deliveryAvailableLive = MutableLiveData<Boolean>().apply { value = false }
    private val paymentSupportedLive = MutableLiveData<Boolean>().apply { value = false }
    private val giftCardSupportedLive = MutableLiveData<Boolean>().apply { value = false }
    private val itemTitleLive = MutableLiveData<String>()
    private val streetLine1Live = MutableLiveData<String>()
    private val streetLine2Live = MutableLiveData<String>()
    private val hasStreetLine2Live = MutableLiveData<Boolean>().apply { value = false }
    private val cityStateZipLive = MutableLiveData<String>()
    private val storeTitleLive = MutableLiveData<String>()
    private val priceTextLive = MutableLiveData<String>()
    private val orderDateTextLive = MutableLiveData<String>()
    private val isoOrderDateLive = MutableLiveData<String>()
    private val subtitleLive = MutableLiveData<String>()
    private val titleTextLive = MutableLiveData<String>()
    private val giftCardTextLive = MutableLiveData<String>()


    fun getOrderResult(): MutableLiveData<Resource<Any>> = viewModel.orderResultLive()


    fun getEmailAvailable(): MutableLiveData<Resource<Any>> = viewModel.checkEmailAvailable()


    fun getMenu(): MutableLiveData<Resource<Any>> = viewModel.menuLive()


    fun getOffers(): MutableLiveData<Resource<Any>> = viewModel.offersLive()


    fun refreshOrderDetails(details: OrderDetails): MutableLiveData<Resource<Any>> = viewModel.loadOrder(details)


    fun getAddressResult(): MutableLiveData<Resource<Any>> = viewModel.addressLive()


    /**
     * Passes the possibly null location to the repository's loadOffers and returns the Resource
     * holder it gives back.
     */
    fun getLocationAuthResult(location: Location?): MutableLiveData<Resource<Any>> = viewModel.loadOffers(location)


    fun getNearbyStores(): MutableLiveData<Resource<Any>> = viewModel.nearbyStoresLive()


    fun getLoading(): MutableLiveData<Boolean> = loadingLive


    fun canAddFavorite(): MutableLiveData<Boolean> = canAddFavoriteLive


    fun updateCanAddFavorite(order: Order) {
        // True only when all four conditions hold: the session is not a guest, the settings limit
        // on displayed favorites is above zero, the order is not already a favorite, and it was
        // not created from a favorite, where a null createdFromFavorite counts as not. For
        // example, a signed-in user with a limit of 0 gets false whatever the order.
        canAddFavoriteLive.value = !SessionManager.getInstance().isGuest && DunkinSettingsManager.getInstance().orderFavDisplayLimit > 0 && !order.isFavorite && (order.getCreatedFromFavorite() == null || !order.getCreatedFromFavorite()!!)
    }


    fun hasPendingChanges(): MutableLiveData<Boolean> = pendingChangesLive


    fun hasDefaultCard(): MutableLiveData<Boolean> = hasDefaultCardLive


    // Returns the only card with the given id, or null if none or more than one matches.
    fun findCard(cardId: String?): PaymentCard? {
        // Stays null when the store has no gift card list; otherwise match holds the single hit,
        // and a second hit returns null at once without scanning the rest. A null cardId matches
        // only cards whose CardUtils id is also null.
        var card: PaymentCard? = null
        val cards = CardStore.getInstance().giftCards
        if (cards != null) {
            var match: PaymentCard? = null
            var found = false
            for (c in cards) {
                if (CardUtils.cardId(c) != cardId) continue
                if (found) return null
                found = true
                match = c
            }
            card = match
        }
        return card
    }


    /**
     * True only with a non-null card and a non-null default type code, an active card, and a code
     * that contains the gift card type code ignoring case; a null user or an inactive card gives
     * false.
     */
    fun isGiftCardSelected(card: PaymentCard?, userData: User?): Boolean = if (userData?.defaultPaymentTypeCode != null && card != null) card!!.isActiveCard && StringUtils.containsIgnoreCase(userData!!.defaultPaymentTypeCode, CartUtils.PaymentType.GIFT_CARD.code, true) else false


    // Returns the only payment method with the given id, or null if none or more than one matches.
    fun findPaymentMethod(id: String?): PaymentMethod? {
        var method: PaymentMethod? = null
        // Same rule as findCard: one hit is returned, a second hit returns null at once, and no
        // hit leaves null.
        val methods = PaymentManager.getInstance().getPaymentMethods()
        var match: PaymentMethod? = null
        var found = false
        for (m in methods) {
            if (m.id != id) continue
            if (found) return null
            found = true
            match = m
        }
        method = match
        return method
    }


    /**
     * Any single match is enough, so an id listed twice gives true here while findPaymentMethod
     * returns null for it; a null id is always false.
     */
    fun hasPaymentMethod(id: String?): Boolean {
        val methods = PaymentManager.getInstance().getPaymentMethods()
        if (!methods.isEmpty()) {
            for (pm in methods) {
                if (id != null && id == pm.id) return true
            }
        }
        return false
    }


    /**
     * The isDefault == true test makes a null isDefault count as not default, and the default type
     * code must also contain the HPP_CREDIT_CARD code.
     */
    fun isHppCreditCardSelected(paymentMethod: PaymentMethod?, userData: User?): Boolean = if (userData?.defaultPaymentTypeCode != null && paymentMethod != null) paymentMethod!!.isDefault == true && StringUtils.containsIgnoreCase(userData!!.defaultPaymentTypeCode, CartUtils.PaymentType.HPP_CREDIT_CARD.code, true) else false


    /**
     * This check and isPazeSelected need only the user's default type code, not a card or method;
     * a null user or a null code gives false.
     */
    fun isAndroidPaySelected(userData: User?): Boolean = if (userData?.defaultPaymentTypeCode == null) false else StringUtils.containsIgnoreCase(userData!!.defaultPaymentTypeCode, CartUtils.PaymentType.ANDROID_PAY.code, true)


    fun isPazeSelected(userData: User?): Boolean = if (userData?.defaultPaymentTypeCode == null) false else StringUtils.containsIgnoreCase(userData!!.defaultPaymentTypeCode, CartUtils.PaymentType.PAZE.code, true)


    fun getCardIconResource(brand: String?): Int {
        // -1 means no icon: it is the starting value, the CardBrands result is tested against it,
        // and it is returned when neither lookup finds a match.
        var icon = -1
        if (brand != null) icon = CardBrands.cardBrandIcon(brand)
        // Fallback by exact string for two wallet brands, reached only when the table gave -1; a
        // null brand skips the table, matches no branch and yields -1.
        if (-1 == icon) {
            when (brand) {
                "Google Pay" -> icon = R.drawable.ic_google_pay_mark
                "Paze" -> icon = R.drawable.paze
            }
        }
        return icon
    }


    fun syncUserAndCards() {
        // Copies the session user and the card store list into the settings manager, skipping each
        // when null, so a missing value never overwrites what the settings already hold.
        val user = SessionManager.getInstance().userData2
        if (user != null) DunkinSettingsManager.getInstance().userData = user
        val cards = CardStore.getInstance().giftCards
        if (cards != null) DunkinSettingsManager.getInstance().userCards = cards
    }


    fun loading(): MutableLiveData<Boolean> = loadingLive


    fun hasCardOnFile(): MutableLiveData<Boolean> = hasCardOnFileLive


    fun paypalSupported(): MutableLiveData<Boolean> = paypalSupportedLive


    fun androidPaySupported(): MutableLiveData<Boolean> = androidPaySupportedLive


    fun pazeSupported(): MutableLiveData<Boolean> = pazeSupportedLive


    fun itemCount(): MutableLiveData<String> = itemCountLive


    fun deliveryAvailable(): MutableLiveData<Boolean> = deliveryAvailableLive


    fun paymentSupported(): MutableLiveData<Boolean> = paymentSupportedLive


    fun giftCardSupported(): MutableLiveData<Boolean> = giftCardSupportedLive


    fun itemTitle(): MutableLiveData<String> = itemTitleLive


    fun streetLine1(): MutableLiveData<String> = streetLine1Live


    fun streetLine2(): MutableLiveData<String> = streetLine2Live


    fun hasStreetLine2(): MutableLiveData<Boolean> = hasStreetLine2Live


    fun cityStateZip(): MutableLiveData<String> = cityStateZipLive


    fun storeTitle(): MutableLiveData<String> = storeTitleLive


    fun priceText(): MutableLiveData<String> = priceTextLive


    fun canReorder(): MutableLiveData<Boolean> = canReorderLive


    fun orderDateText(): MutableLiveData<String> = orderDateTextLive


    fun isoOrderDate(): MutableLiveData<String> = isoOrderDateLive


    fun subtitle(): MutableLiveData<String> = subtitleLive


    fun titleText(): MutableLiveData<String> = titleTextLive


    fun giftCardText(): MutableLiveData<String> = giftCardTextLive


    /**
     * Does nothing when details or its address is null, which leaves the previous address texts in
     * place; otherwise all four address holders are set.
     */
    fun showAddress(context: Context, details: OrderDetails?) {
        if (details != null) {
            val address = details.address
            if (address != null) {
                val buffer = CartUtils.formatAddress(address, StringBuilder())
                streetLine1Live.value = buffer.toString()
                val extra = CartUtils.formatAddressExtra(address, StringBuilder())
                // An empty extra line hides line two and clears its text to an empty string, so a
                // second line left from an earlier address does not remain.
                if (extra.length > 0) {
                    hasStreetLine2Live.value = true
                    // The second line is posted as the CharSequence itself, not as a String copy.
                    @Suppress("UNCHECKED_CAST")
                    val extraLive = streetLine2Live as MutableLiveData<CharSequence>
                    extraLive.value = extra
                } else {
                    hasStreetLine2Live.value = false
                    streetLine2Live.value = ""
                }
                // The placeholder receives city, state and zip in that order, so the string
                // resource must consume three arguments in that order.
                cityStateZipLive.value = String.format(context.getString(R.string.cityStatePlaceholder), address.city, address.state, address.zip)
            }
        }
    }


    fun updateItemCount(order: Order?) {
        // Sums the quantity of every bundle rather than counting bundles: quantities 1 and 3 give
        // "4". A null order or a null item list gives "0", and a null bundle makes the !! throw.
        var count = 0
        if (order != null) {
            val items = order.getItems()
            if (items != null) {
                for (bundle in items) {
                    count += bundle!!.quantity
                }
            }
        }
        itemCountLive.value = count.toString()
    }


    fun updateOrderDate(order: Order?) {
        // A null order or date clears only the display text; isoOrderDate keeps its previous value
        // in that case.
        val orderDate = order?.orderDate
        if (orderDate != null) {
            orderDateTextLive.value = DateFormatter.formatSlashDate(orderDate)
            isoOrderDateLive.value = DateFormatter.formatIsoDate(orderDate)
        } else {
            orderDateTextLive.value = ""
        }
    }

}
