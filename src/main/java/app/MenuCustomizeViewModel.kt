/*
 * Backs a menu item customization screen. It opens the customize dialog with the item passed as
 * JSON extras. It checks items and baskets for unavailable modifiers on the IO dispatcher and
 * publishes them through LiveData fields. Where asked, it replaces unavailable donut and bagel
 * selections with an "Assorted" or equivalent option, writes the changed line back into the
 * current order and caches it. It also answers basket, promo and reward questions for the views.
 * The offers list filled by loadRewardOffers is read when updatePackLabel decides whether the
 * donut offer section shows.
 */
package app

import com.ixverix.android.sdk.cart.menu.MenuItem
import com.ixverix.android.dunkindonuts.data.DunkinOrder as Basket
import com.ixverix.android.sdk.cart.menu.MenuManager
import com.ixverix.android.sdk.cart.menu.ModifierGroup
import com.ixverix.android.sdk.cart.menu.Modifier as MenuModifier
import app.OfferModel as Offer
import common.AnalyticsHelper as RewardsAnalytics
import common.MenuItemCallback
import common.OnOrderUpdateListener
import com.ixverix.android.sdk.user.User as LoyaltyStatus
import o.OrderManager
import o.Resource

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixverix.android.dunkindonuts.fragments.MenuCustomizeFragment
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.dunkindonuts.managers.ObjectMapper
import com.ixverix.android.sdk.cart.order.CartItem
import com.ixverix.android.sdk.cart.order.EndCapItem
import com.dunkinbrands.otgo.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import common.ErrorLogger

// An offer counts as active once the user activated it, and as applicable when the order is eligible for it.
private val Offer.isActive: Boolean
    get() = status.equals("Active", true) || status.equals("Activated", true)

private val Offer.isApplicable: Boolean
    get() = isEligible

/**
 * Each private MutableLiveData below is exposed by a getter that returns the same mutable
 * instance, so a caller can both observe it and set its value.
 */
class MenuCustomizeViewModel : ViewModel() {

    companion object

    private var selectedItems: List<MenuItem>? = null
    /**
     * Set to true by applySubstitutions whenever it records a substitution, then read and reset to
     * false at the end of that call. Because it is a field, all items in one
     * checkItemsAvailability loop share it in turn.
     */
    private var isItemAdded: Boolean = false
    /**
     * Receives the item list after checkItemsAvailability has run substitutions and built the
     * unavailable messages, or null when the list was null.
     */
    private val updatedItemsLiveData = MutableLiveData<List<MenuItem>>()

    fun setPendingItems(list: List<MenuItem>?) {
        selectedItems = list
    }

    fun getUpdatedItems(): MutableLiveData<List<MenuItem>> = updatedItemsLiveData

    /**
     * Carries the basket after checkBasketAvailability has filled in each item's unavailable
     * message, or null when the basket or its items are null.
     */
    private val rewardDecor = MutableLiveData<Basket>()

    fun getObservable(): MutableLiveData<Basket> = rewardDecor

    fun setCartItems(cartItems: List<CartItem>?) {
        this.cartItems = cartItems
    }

    private var cartItems: List<CartItem>? = null

    fun newResultLiveData(): MutableLiveData<Resource<Any>> = object : MutableLiveData<Resource<Any>>() {}

    /**
     * Receives the list passed to checkSelectedItems after its messages are built.
     */
    private val selectedItemsLiveData = MutableLiveData<List<MenuItem>>()

    fun selectedUniqueKeys(): MutableLiveData<List<MenuItem>> = selectedItemsLiveData

    /**
     * Posted by selectItem from the IO dispatcher.
     */
    private val selectedItem = MutableLiveData<MenuItem>()

    fun getADJUSTContent(): MutableLiveData<MenuItem> = selectedItem

    /**
     * Whether the pack label line is shown. It is read through both getdecor and
     * getInfoTextVisible. showMessage sets it to true and resetFlags sets it to false.
     */
    private val packLabelVisible = MutableLiveData<Boolean>()

    fun getdecor(): MutableLiveData<Boolean> = packLabelVisible

    /**
     * Whether the donut offer section is shown. It is read through getRequest and
     * getOptionalSectionVisible, and written only by showMessage and resetFlags.
     */
    private val donutOfferVisible = MutableLiveData<Boolean>()

    fun getRequest(): MutableLiveData<Boolean> = donutOfferVisible

    /**
     * Text of the pack label, read through setDecor and getInfoText. resetFlags does not clear it,
     * so the last label stays in place while it is hidden.
     */
    private val packLabel = MutableLiveData<String>()

    fun setDecor(): MutableLiveData<String> = packLabel

    /** Whether the customize page shows its optional (donut offer) section. */
    fun getOptionalSectionVisible(): LiveData<Boolean> = donutOfferVisible

    /** The customize page's info line: the pack label. */
    fun getInfoText(): LiveData<String> = packLabel

    /**
     * Read-only view of the same LiveData that getdecor returns.
     */
    fun getInfoTextVisible(): LiveData<Boolean> = packLabelVisible

    /**
     * Null until the coroutine started by loadRewardOffers runs. showMessage treats null the same
     * as an empty list, so no donut offer is shown.
     */
    private var offers: MutableList<Offer>? = null

    fun placeOrder(
        storeId: String?,
        pickupTime: String?,
        paymentId: String,
        basket: Basket?,
        orderNote: String?,
        endCapItems: ArrayList<EndCapItem>?
    ): MutableLiveData<Resource<Any>> {
        // Forwards to submitOrder with gift card, promo code and offer id left at their
        // empty-string defaults.
        return submitOrder(storeId, pickupTime, paymentId, basket, orderNote, endCapItems)
    }

    fun placeOrder(
        storeId: String?,
        pickupTime: String?,
        paymentId: String,
        basket: Basket?,
        orderNote: String?,
        endCapItems: ArrayList<EndCapItem>?,
        offerId: String
    ): MutableLiveData<Resource<Any>> {
        // Same as the overload above, but passes the offer id by name so the gift card and promo
        // code keep their defaults.
        return submitOrder(storeId, pickupTime, paymentId, basket, orderNote, endCapItems, offerId = offerId)
    }

    fun submitOrder(
        storeId: String?,
        pickupTime: String?,
        paymentId: String?,
        basket: Basket?,
        orderNote: String?,
        endCapItems: ArrayList<EndCapItem>?,
        giftCardId: String? = "",
        promoCode: String? = "",
        offerId: String? = ""
    ): MutableLiveData<Resource<Any>> {
        return object : MutableLiveData<Resource<Any>>() {}
    }

    fun showCustomizeDialog(
        item: MenuItem,
        listener: OnOrderUpdateListener,
        isRecommendation: Boolean,
        fragmentManager: FragmentManager,
        cancelOnlyOverlay: Boolean
    ) {
        // Returns without showing anything when the item's id is not found in the menu.
        val menuItem = MenuLookup.findMenuItem(item.itemId) ?: return
        val intent = Intent()
        if (isRecommendation) {
            // In the recommendation path, the dialog edits a deepCopy of the menu's item, given
            // the recommended item's message and, for most items, its quantity.
            val copy = menuItem.deepCopy()
            copy.ddMessage = item.ddMessage
            val name = copy.displayName ?: copy.name ?: ""
            val templateName: String = copy.templateName
            // Items sold by count open the recommendation with quantity 0, so the user picks the
            // amount. For example, an item whose name contains "Donut" starts at 0 even if the
            // recommendation said 2.
            if (shouldResetQuantity(name, templateName)) {
                copy.quantity = 0
            } else {
                copy.quantity = item.quantity
            }
            // In this path the same copy's JSON is sent as both the menu item and the item to be
            // edited.
            intent.putExtra("menuItem", copy.toJson().toString())
            intent.putExtra("ddMessage", copy.ddMessage)
            intent.putExtra("itemToBeEdited", copy.toJson().toString())
        } else {
            // In the edit path, inOrderQTY is the quantity of the same item already in the active
            // order under other modifier choices (see countQuantityWithDifferentModifiers). The
            // edited line itself is excluded.
            intent.putExtra(
                "inOrderQTY",
                countQuantityWithDifferentModifiers(OrderManager.getInstance().activeOrder, item)
            )
            intent.putExtra("menuItem", menuItem.toJson().toString())
            // Here the message comes from the menu lookup, and the item being edited is the order
            // line as given rather than the menu's version.
            intent.putExtra("ddMessage", MenuLookup.getDdMessage(item.itemId))
            intent.putExtra("itemToBeEdited", item.toJson().toString())
        }
        // isEditing is always the opposite of isRecommendation.
        intent.putExtra("isEditing", !isRecommendation)
        intent.putExtra("isRecommendationOverlay", isRecommendation)
        intent.putExtra("cancelOnlyOverlay", cancelOnlyOverlay)
        val fragment = MenuCustomizeFragment()
        // The fragment gets its extras through fetchIntentData rather than from an Activity
        // intent, and the listener is attached before the dialog is shown.
        fragment.fetchIntentData(intent)
        fragment.setOrderUpdateListener(listener)
        fragment.show(fragmentManager, "MENU_CUSTOMIZE_DIALOG")
    }

    fun loadItem(itemId: String, callback: MenuItemCallback) {
        MenuManager.getInstance()
        // The lookup runs on the IO dispatcher, so callback.onItemClick is invoked off the main
        // thread and receives null when the id is unknown.
        viewModelScope.launch(Dispatchers.IO) {
            callback.onItemClick(MenuLookup.findMenuItem(itemId))
        }
    }

    /**
     * Runs on IO, one item at a time. Substitution, when asked for, changes the item's modifier
     * list in place before the message is built. The message therefore describes the modifiers
     * left after any replacement.
     */
    fun checkItemsAvailability(context: Context, items: List<MenuItem>?, substitute: Boolean) {
        val menuManager = MenuManager.getInstance()
        val orderManager = OrderManager.getInstance()
        if (items != null) {
            viewModelScope.launch(Dispatchers.IO) {
                items.forEach { item ->
                    if (substitute) {
                        applySubstitutions(context, item, menuManager, orderManager)
                    }
                    buildUnavailableMessage(context, item)
                }
                // postValue is used because this runs on IO. The original list is posted, and its
                // elements now carry the changes.
                updatedItemsLiveData.postValue(items)
            }
        } else {
            // A null list is posted at once without starting a coroutine.
            updatedItemsLiveData.postValue(null)
        }
    }

    /**
     * With a null basket or null items, the result is set synchronously with setValue, which
     * LiveData allows only on the main thread. Otherwise it is posted later from IO. Callers must
     * therefore call this on the main thread.
     */
    fun checkBasketAvailability(context: Context, basket: Basket?) {
        val menuManager = MenuManager.getInstance()
        if (basket != null) {
            val items = basket.items
            if (items != null) {
                viewModelScope.launch(Dispatchers.IO) {
                    items.forEach { buildUnavailableMessage(context, it) }
                    rewardDecor.postValue(basket)
                }
            } else {
                rewardDecor.value = null
            }
        } else {
            rewardDecor.value = null
        }
    }

    /**
     * Like checkBasketAvailability, but it never substitutes and always uses postValue, even for
     * null.
     */
    fun checkSelectedItems(context: Context, items: List<MenuItem>?) {
        val menuManager = MenuManager.getInstance()
        if (items != null) {
            viewModelScope.launch(Dispatchers.IO) {
                items.forEach { buildUnavailableMessage(context, it) }
                selectedItemsLiveData.postValue(items)
            }
        } else {
            selectedItemsLiveData.postValue(null)
        }
    }

    // Replaces the order line that has the same menu item and first modifier with the updated item.
    private fun replaceOrderItem(item: MenuItem, orderManager: OrderManager) {
        val items = orderManager.order?.items
        if (items != null) {
            // ObjectMapper turns the menu item into the order's line type before comparing. Its
            // uniqueId is then taken from the matched line, so the order keeps that line's
            // identity. For example, with lines [X "Glazed", X "Jelly"] and an updated X whose
            // first modifier is "Jelly", index 1 is replaced.
            val orderItem = ObjectMapper.map(item)
            val size = items.size
            for (i in 0 until size) {
                val newName = if (orderItem.modifiers.isNullOrEmpty()) {
                    ""
                } else {
                    orderItem.modifiers?.get(0)?.displayName ?: ""
                }
                val existingName = if (items[i].modifiers.isNullOrEmpty()) {
                    ""
                } else {
                    items[i].modifiers?.get(0)?.displayName ?: ""
                }
                if (newName == existingName && items[i].menuItemId == orderItem.menuItemId) {
                    orderItem.uniqueId = items[i].uniqueId
                    items[i] = orderItem
                    break
                }
            }
            // The changed list is assigned back to the order. If nothing matched, the order is
            // left as it was.
            orderManager.order?.items = items
        }
    }

    /**
     * Returns the first option in list order whose name is "Surprise Me" or "Assorted", ignoring
     * case. The name is optionName, falling back to displayName.
     */
    private fun findAssortedOption(options: List<MenuModifier>): MenuModifier? {
        for (option in options) {
            val name = option.optionName ?: option.displayName ?: ""
            if (name.equals("Surprise Me", true)) {
                return option
            }
            if (name.equals("Assorted", true)) {
                return option
            }
        }
        return null
    }

    // Cuts a name like "Glazed (Box)" down to "Glazed"; yields "" when there is no parenthesis.
    private fun removeParenthetical(name: String): String {
        var result = ""
        if (name == "Surprise Me") {
            return name
        }
        try {
            // The end index is one before '(' so that the space before it is dropped too. For
            // "Glazed (Box)", '(' is at 7 and the substring ends at 6. With no '(' the end index
            // is -2, substring throws, the exception is logged and "" is returned.
            result = name.substring(0, name.indexOf('(') - 1)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
        return result
    }

    // Swaps unavailable modifiers of an item for an assorted or equivalent option and updates the order.
    private fun applySubstitutions(
        context: Context,
        item: MenuItem?,
        menuManager: MenuManager,
        orderManager: OrderManager
    ) {
        // There are three cases. The first covers "Donut" names with item id "1001201" or the
        // bagel template. The second covers "Donut" names with ids "1001202" or "1001203",
        // resolved through findModifierGroup. The third covers every other item, which gets a
        // like-for-like option from the matching group.
        if (item != null) {
            val menuItem = MenuLookup.findMenuItem(item.itemId)
            if (menuItem != null) {
                val menuCopy = menuItem.deepCopy()
                val unavailable = ArrayList<MenuModifier>()
                val substitutes: MutableList<MenuModifier> = ArrayList()
                val modifiers = item.modifiers
                val name = item.displayName ?: item.name ?: ""
                if (modifiers != null && modifiers.isNotEmpty()) {
                    if ((name.contains("Donuts", true) || name.contains("Donut", true)) &&
                        (item.itemId == "1001201" || item.templateName.equals("BagelMenuTemplate", true))
                    ) {
                        val groupOptions: List<MenuModifier>?
                        val assorted: MenuModifier?
                        val groups = menuCopy.modifierGroups
                        // This case takes substitutes only from the first modifier group of the
                        // menu's item. Without groups there is no assorted option, so nothing is
                        // replaced.
                        if (groups != null && groups.isNotEmpty()) {
                            val options: List<MenuModifier> = menuCopy.modifierGroups[0].options
                            groupOptions = options
                            assorted = findAssortedOption(options)
                        } else {
                            groupOptions = null
                            assorted = null
                        }
                        for (modifier in modifiers) {
                            val label = modifier.displayName ?: modifier.optionName ?: ""
                            // A selection is replaced when it has a label, an assorted option
                            // exists, and the selection is flagged unavailable or is not among the
                            // first group's options.
                            if (label.isNotEmpty() &&
                                (modifier.isUnavailable || groupOptions == null || !groupOptions.contains(modifier)) &&
                                assorted != null
                            ) {
                                unavailable.add(modifier!!)
                                // Only one substitute is made. It is the assorted option, renamed
                                // "Assorted", marked as substituted, and given the first replaced
                                // modifier's quantity. Later replaced modifiers only add their
                                // quantity to it in the merge below.
                                if (substitutes.isEmpty()) {
                                    assorted.displayName = "Assorted"
                                    assorted.optionName = "Assorted"
                                    assorted.setSubstituted(true)
                                    assorted.quantity = modifier.quantity
                                    substitutes.add(assorted)
                                }
                                isItemAdded = true
                            }
                        }
                        // Finds where an "Assorted" selection already sits in the item's
                        // modifiers, so replaced quantities can be merged into it rather than
                        // adding a second Assorted line.
                        var assortedIndex = 0
                        var hasAssorted = false
                        val size = modifiers.size
                        for (i in 0 until size) {
                            val label = modifiers[i].displayName ?: modifiers[i].optionName ?: ""
                            if (label.equals("Assorted", true)) {
                                assortedIndex = i
                                hasAssorted = true
                                break
                            }
                        }
                        // Example: [Glazed q2 unavailable, Jelly q3 unavailable] with no Assorted
                        // yet. Glazed is removed and the substitute (q2) is put at index 0. Jelly
                        // is removed and its 3 is added, giving [Assorted q5]. With [Glazed q2
                        // unavailable, Assorted q1], the result is [Assorted q3].
                        if (unavailable.isNotEmpty()) {
                            for (modifier in unavailable) {
                                val index = modifiers.indexOf(modifier)
                                val quantity = modifier.quantity
                                modifiers.remove(modifier)
                                // Removing an entry before the Assorted slot shifts it left by
                                // one, so the index is moved down to keep pointing at the same
                                // element.
                                if (index in 0 until assortedIndex) assortedIndex--
                                if (hasAssorted) {
                                    if (assortedIndex < modifiers.size) {
                                        val target = modifiers[assortedIndex]
                                        target.quantity = target.quantity + quantity
                                        continue
                                    }
                                    // When the tracked index has run past the end of the list, the
                                    // quantity goes to the last remaining modifier instead.
                                    val target = modifiers[modifiers.size - 1]
                                    target.quantity = target.quantity + quantity
                                    continue
                                }
                                modifiers.add(index, substitutes[0])
                                assortedIndex = index
                                hasAssorted = true
                            }
                        }
                    } else if ((name.contains("Donuts", true) || name.contains("Donut", true)) &&
                        (item.itemId == "1001202" || item.itemId == "1001203")
                    ) {
                        // For each labelled selection, findModifierGroup is called in assorted
                        // mode, with the selection's unavailable flag deciding whether the
                        // fallback to a group with "Assorted" or "Surprise Me" applies.
                        val groups = menuCopy.modifierGroups
                        modifiers.forEachIndexed { index, modifier ->
                            val label = modifier.displayName ?: modifier.optionName ?: ""
                            if (label.isNotEmpty()) {
                                val itemId: String = item.itemId
                                val group = findModifierGroup(
                                    itemId, groups!!, modifier!!, true, modifier.isUnavailable, menuManager
                                )
                                // An available selection is kept if it is already Assorted, if it
                                // is one of the first two entries, or if a group holding a
                                // matching option was found. An available selection at position 2
                                // or later with no matching group is therefore replaced like an
                                // unavailable one.
                                if (!modifier.isUnavailable) {
                                    if (label.isEmpty() || label.equals("Assorted", true)) {
                                        return@forEachIndexed
                                    }
                                    if (index <= 1 || group != null) {
                                        return@forEachIndexed
                                    }
                                }
                                // The assorted option comes from the found group's options. When
                                // no such option is found, nothing is recorded for that selection.
                                var assorted = group?.options?.let { findAssortedOption(it) }
                                if (assorted == null) {
                                    val fallbackId: String = item.itemId
                                    val fallback = findModifierGroup(
                                        fallbackId, groups, modifier, true, modifier.isUnavailable, menuManager
                                    )
                                    assorted = fallback?.options?.let { findAssortedOption(it) }
                                }
                                if (assorted != null) {
                                    unavailable.add(modifier)
                                    // As in the first case, only the first recorded selection
                                    // creates the single Assorted substitute with its own
                                    // quantity.
                                    if (substitutes.isEmpty()) {
                                        assorted.displayName = "Assorted"
                                        assorted.optionName = "Assorted"
                                        assorted.setSubstituted(true)
                                        assorted.quantity = modifier.quantity
                                        substitutes.add(assorted)
                                    }
                                    isItemAdded = true
                                }
                            }
                        }
                        var assortedIndex = 0
                        var hasAssorted = false
                        val size = modifiers.size
                        for (i in 0 until size) {
                            val label = modifiers[i].displayName ?: modifiers[i].optionName ?: ""
                            // Here a "Surprise Me" selection also counts as the slot that absorbs
                            // replaced quantities.
                            if (label.equals("Assorted", true) || label.equals("Surprise Me", true)) {
                                assortedIndex = i
                                hasAssorted = true
                                break
                            }
                        }
                        // Same merge as the first case: quantities collapse into the existing or
                        // newly inserted Assorted or Surprise Me entry.
                        if (unavailable.isNotEmpty()) {
                            for (modifier in unavailable) {
                                val index = modifiers.indexOf(modifier)
                                val quantity = modifier.quantity
                                modifiers.remove(modifier)
                                if (index in 0 until assortedIndex) assortedIndex--
                                if (hasAssorted) {
                                    if (assortedIndex < modifiers.size) {
                                        val target = modifiers[assortedIndex]
                                        target.quantity = target.quantity + quantity
                                        continue
                                    }
                                    val target = modifiers[modifiers.size - 1]
                                    target.quantity = target.quantity + quantity
                                    continue
                                }
                                modifiers.add(index, substitutes[0])
                                assortedIndex = index
                                hasAssorted = true
                            }
                        }
                    } else {
                        // Only selections flagged unavailable are considered. The group is found
                        // by exact name, or by the "<name> Swirl" rule for swirl options
                        // (matchAssorted is false).
                        for (modifier in modifiers) {
                            val label = modifier.displayName ?: modifier.optionName ?: ""
                            if (modifier.isUnavailable && label.isNotEmpty()) {
                                val groups = menuCopy.modifierGroups
                                val itemId: String = item.itemId
                                val group = findModifierGroup(itemId, groups!!, modifier!!, false, false, menuManager)
                                if (group != null) {
                                    for (option in group.options) {
                                        // Takes the first option that is active, available and not
                                        // hidden, has an optionName and has no displayName.
                                        // Options that already have a displayName are skipped.
                                        if (option.isActive && !option.isUnavailable && !option.isHidden) {
                                            val optionName = option.optionName
                                            if (!optionName.isNullOrEmpty()) {
                                                if (!option.displayName.isNullOrEmpty()) {
                                                    continue
                                                }
                                                val substituteName = option.optionName ?: option.displayName ?: ""
                                                // An option named "None" gets quantity 1. Any other
                                                // option takes the quantity of the selection it
                                                // replaces.
                                                if (substituteName.equals("None", true)) {
                                                    option.quantity = 1
                                                } else if (substituteName.isNotEmpty()) {
                                                    option.quantity = modifier.quantity
                                                }
                                                // The option's name is moved into displayName and
                                                // optionName is blanked, so it carries its label the
                                                // way selections do.
                                                if (!option.optionName.isNullOrEmpty()) {
                                                    option.displayName = option.optionName
                                                    option.optionName = ""
                                                } else if (!option.displayName.isNullOrEmpty()) {
                                                    option.optionName = option.displayName
                                                    option.displayName = ""
                                                }
                                                option.setSubstituted(true)
                                                // unavailable and substitutes are always appended
                                                // together here, so they stay the same length and in
                                                // matching order. The loop below relies on this.
                                                unavailable.add(modifier)
                                                substitutes.add(option)
                                                isItemAdded = true
                                                break
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Each unavailable selection is replaced at its own position by the next
                        // substitute in order. The substitute is then dropped from the front so
                        // the next selection gets the next one.
                        if (unavailable.isNotEmpty()) {
                            for (modifier in unavailable) {
                                val index = modifiers.indexOf(modifier)
                                modifiers.remove(modifier)
                                modifiers.add(index, substitutes[0])
                                substitutes.removeAt(0)
                            }
                        }
                    }
                }
            }
            // Runs only when a substitution was recorded. The order line is replaced using the
            // item's now-changed modifiers, the flag is cleared for the next item, and the item is
            // cached.
            if (isItemAdded) {
                replaceOrderItem(item, orderManager)
                isItemAdded = false
                saveCustomization(item, menuManager)
            }
        }
    }

    // Finds the modifier group holding an option that can stand in for the given modifier.
    private fun findModifierGroup(
        itemId: String,
        groups: List<ModifierGroup>,
        modifier: MenuModifier,
        matchAssorted: Boolean,
        isUnavailable: Boolean,
        menuManager: MenuManager
    ): ModifierGroup? {
        // Remembers the last group seen that holds an "Assorted" option. For unavailable
        // selections in assorted mode, that group is the fallback result when no better match
        // stops the search.
        var found: ModifierGroup? = null
        var assortedGroup: ModifierGroup? = null
        val size = groups.size
        outer@ for (i in 0 until size) {
            val options = groups[i].options
            val optionCount = options.size
            for (j in 0 until optionCount) {
                val modifierName = modifier.optionName ?: modifier.displayName ?: ""
                val optionName = options[j].optionName ?: options[j].displayName ?: ""
                if (matchAssorted) {
                    if (optionName.equals("Assorted", true)) {
                        assortedGroup = groups[i]
                    }
                    // For ids "1001202" and "1001203", an unavailable selection stops at the first
                    // group holding "Surprise Me". For other ids, it stops at the first group
                    // holding either "Surprise Me" or "Assorted".
                    if (isUnavailable && optionName.equals("Surprise Me", true) &&
                        ("1001202".equals(itemId, true) || "1001203".equals(itemId, true))
                    ) {
                        found = groups[i]
                        break@outer
                    }
                    if (isUnavailable && !"1001202".equals(itemId, true) && !"1001203".equals(itemId, true) &&
                        (optionName.equals("Surprise Me", true) || optionName.equals("Assorted", true))
                    ) {
                        found = groups[i]
                        break@outer
                    }
                    // In assorted mode, an option matches when its name without the parenthetical
                    // equals the selection's name. For example, "Glazed (Box)" matches "Glazed".
                    // An option with no '(' reduces to "", which matches only an unnamed
                    // selection.
                    if (removeParenthetical(optionName) == modifierName) {
                        found = groups[i]
                        break@outer
                    }
                    if (isUnavailable && found == null) {
                        found = assortedGroup
                    }
                } else if (menuManager.swirlsId.contains(modifier.optionId)) {
                    // For selections whose optionId is in the menu's swirl ids, the option name
                    // plus " Swirl" must equal the selection name. For example, option "Caramel"
                    // matches selection "Caramel Swirl".
                    if ("$optionName Swirl" == modifierName) {
                        found = groups[i]
                        break@outer
                    }
                } else if (optionName == modifierName) {
                    found = groups[i]
                    break@outer
                }
            }
        }
        // The search stops at the first match in group order and then option order. Without a
        // match, an unavailable selection in assorted mode gets the remembered Assorted group, and
        // every other case gets null.
        return if (matchAssorted && isUnavailable && found == null) assortedGroup else found
    }

    // Builds the "X and Y are ..." text for the unavailable modifiers of an item.
    private fun buildUnavailableMessage(context: Context, item: MenuItem?) {
        if (item != null) {
            val builder = StringBuilder()
            var count = 0
            var lastName: String? = null
            if (!item.modifiers.isNullOrEmpty()) {
                for (modifier in item.modifiers) {
                    val name = modifier.displayName ?: modifier.optionName ?: ""
                    // Only unavailable selections with a name other than "None" are listed, in
                    // modifier order, each followed by ", ".
                    if (modifier.isUnavailable && name.isNotEmpty() && !name.equals("None", true)) {
                        count++
                        builder.append(name)
                        builder.append(", ")
                        lastName = name
                    }
                }
            }
            // For two names: "Glazed, Jelly, " becomes "Glazed, Jelly ", then the comma before the
            // last name is removed to give "Glazed Jelly ". The "and" string is inserted before
            // "Jelly" and the "are" string is appended.
            if (builder.isNotEmpty() && count > 1 && lastName != null) {
                builder.replace(builder.length - 2, builder.length, " ")
                builder.replace(builder.lastIndexOf(lastName) - 2, builder.lastIndexOf(lastName) - 1, "")
                builder.insert(builder.lastIndexOf(lastName), context.getString(R.string.and))
                builder.append(context.getString(R.string.are))
            } else if (builder.isNotEmpty() && count == 1) {
                builder.replace(builder.length - 2, builder.length, " ")
                builder.append(context.getString(R.string.`is`))
            }
            // With no unavailable selections the builder is empty, so "" is stored. Any previous
            // message on the item is always overwritten.
            item.itemStatus.modifierUnavailable = builder.toString()
        }
    }

    fun selectItem(item: MenuItem) {
        val menuManager = MenuManager.getInstance()
        viewModelScope.launch(Dispatchers.IO) {
            // The item is posted from IO, so observers receive it later on the main thread.
            selectedItem.postValue(item)
        }
    }

    private fun mergeModifiers(oldModifiers: List<MenuModifier>, newModifiers: List<MenuModifier>): List<MenuModifier> {
        var result = newModifiers
        if (newModifiers.size != oldModifiers.size) {
            val merged = ArrayList<MenuModifier>()
            for (modifier in newModifiers) {
                for (oldModifier in oldModifiers) {
                    if (modifier.optionId == oldModifier.optionId) {
                        modifier.isHidden = oldModifier.isHidden
                        merged.add(modifier)
                    }
                }
            }
            result = merged
        } else {
            newModifiers.forEachIndexed { index, modifier ->
                if (modifier.optionId == oldModifiers[index].optionId) {
                    modifier.isHidden = oldModifiers[index].isHidden
                }
            }
        }
        return result
    }

    /**
     * Counts available lines, not units. Example: lines with quantity 2 (available) and 3
     * (unavailable) give 1 here and 2 from countAvailableQuantity. A null basket or item list
     * gives 0.
     */
    fun countAvailableItems(basket: Basket?): Int {
        return basket?.items?.filter { !it.isUnavailable }?.size ?: 0
    }

    fun countAvailableQuantity(basket: Basket?): Int {
        var total = 0
        basket?.items?.forEach {
            if (!it.isUnavailable) {
                total += it.quantity
            }
        }
        return total
    }

    /**
     * True only when exactly one line is available, whatever its quantity.
     */
    fun hasSingleAvailableItem(basket: Basket): Boolean = countAvailableItems(basket) == 1

    fun hasUnavailableItems(basket: Basket?): Boolean = basket?.items?.any { it.isUnavailable } ?: false

    /**
     * A basket line matches when its itemId equals the item's and the optionId of its first
     * modifier equals that of the item's first modifier. Lines without modifiers never match. The
     * result is true as soon as a matching line, or any of its modifiers, is unavailable.
     */
    fun isMatchingItemUnavailable(item: MenuItem?, basket: Basket?): Boolean {
        val items = basket?.items ?: return false
        for (basketItem in items) {
            if (basketItem.itemId == item?.itemId) {
                if (!basketItem.modifiers.isNullOrEmpty()) {
                    val basketOptionId = basketItem.modifiers?.get(0)?.optionId
                    val optionId = item?.modifiers?.firstOrNull()?.optionId
                    if (basketOptionId == optionId) {
                        if (hasUnavailableSelection(basketItem!!)) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    private fun hasUnavailableSelection(item: MenuItem): Boolean {
        if (item.isUnavailable) {
            return true
        }
        val modifiers = item.modifiers
        if (modifiers != null && modifiers.isNotEmpty()) {
            return modifiers.any { it.isUnavailable }
        }
        return false
    }

    /**
     * Sums the quantities of lines with the same itemId, ignoring case, whose modifier list is
     * non-null and not equal to the item's list. The item's own configuration, and lines with null
     * modifiers, are left out.
     */
    fun countQuantityWithDifferentModifiers(basket: Basket?, item: MenuItem?): Int {
        var total = 0
        val items = basket?.items
        if (items != null) {
            val matching = items.filter { basketItem ->
                val id = basketItem.itemId
                val modifiers = basketItem.modifiers
                id != null && id.equals(item?.itemId, true) && modifiers != null && modifiers != item?.modifiers
            }
            for (matchingItem in matching) {
                total += matchingItem.quantity
            }
        }
        return total
    }

    /**
     * The id "1000211" is repeated in isPromoItemOnMenu, hasPromoItem and findPromoItem, so all
     * three must stay in step.
     */
    fun isPromoItemOnMenu(): Boolean = MenuLookup.findMenuItem("1000211") != null

    fun hasPromoItem(basket: Basket?): Boolean = basket?.items?.any { it.itemId == "1000211" } ?: false

    fun findPromoItem(basket: Basket?): MenuItem? = basket?.items?.firstOrNull { it.itemId == "1000211" }

    fun trackRewardSelected(context: Context, selection: RewardSelection, offers: List<Offer>) {
        // singleOrNull logs nothing when no offer, or more than one offer, has the reward's
        // offerId.
        val offer = offers.singleOrNull { it.id == selection.reward.offerId }
        if (offer != null) {
            val analytics = RewardsAnalytics.getInstance(context)
            val screen = RewardsAnalytics.Screen.CHECKOUT
            // The title falls back to the offer's name when it is null or empty. An empty category
            // code is sent as null. The label reads like "USE 200 POINTS" for a reward of 200
            // points.
            val title = if (!offer.title.isNullOrEmpty()) offer.title else offer.name ?: ""
            analytics.logRewardSelected(
                screen,
                title,
                if (!offer.categoryCode.isNullOrEmpty()) offer.categoryCode else null,
                offer.id,
                "USE " + selection.reward.points + " POINTS"
            )
        }
    }

    fun hasActiveRewards(offers: List<Offer>?): Boolean {
        if (offers != null) {
            // The type must equal "REWARD" exactly, while the status check ignores case and
            // accepts "Active" or "Activated".
            val rewards = offers.filter { "REWARD" == it.type && it.isActive }
            if (rewards.size > 0) {
                return true
            }
        }
        return false
    }

    fun hasApplicableRewards(offers: List<Offer>?): Boolean {
        if (offers != null) {
            // Like hasActiveRewards, but the offer must also be eligible.
            val rewards = offers.filter { "REWARD" == it.type && it.isApplicable && it.isActive }
            if (rewards.size > 0) {
                return true
            }
        }
        return false
    }

    fun hasFreeItemOffer(offers: List<Offer>?, basket: Basket?): Boolean {
        if (offers != null) {
            // True when any active, eligible offer of any type exists and any basket line is
            // priced exactly 0.0. The free line is not tied to a particular offer.
            val applicable = offers.filter { it.isApplicable && it.isActive }
            if (applicable.size > 0 && basket != null) {
                val items = basket.items
                if (items != null) {
                    val freeItems = items.filter { it.price == 0.0 }
                    if (freeItems.size > 0) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * A null status counts as not enrolled.
     */
    fun isEnrolled(status: LoyaltyStatus?): Boolean = status?.getIsEnrolledInLoyalty() == true

    fun loadRewardOffers() {
        val offersByType = OffersManager.getInstance().offers
        // Uses the OffersManager map unless it is empty, then falls back to the settings manager's
        // user offers. Only the "rewards" entry is kept.
        val source = if (offersByType.isEmpty()) {
            DunkinSettingsManager.getInstance().userOffers
        } else {
            offersByType
        }
        // The coroutine replaces offers with a new list rather than appending, so repeated calls
        // do not duplicate rewards. A missing "rewards" key leaves the list empty.
        viewModelScope.launch(Dispatchers.Main) {
            offers = ArrayList()
            val rewards = source["rewards"]
            if (rewards != null) {
                offers?.addAll(rewards)
            }
        }
    }

    fun updatePackLabel(item: MenuItem?, count: Int, context: Context) {
        val templateName = item?.templateName
        // Bagel-template items show "half dozen" at 6 and "dozen" at 12. Only this case lets
        // showMessage check offers. For example, count 12 with a loaded offer whose categoryCode
        // is "DONUT" shows both the label and the donut offer section.
        if (templateName != null && templateName.equals("BagelMenuTemplate", true)) {
            when (count) {
                6 -> showMessage(context.getString(R.string.half_dozen), true)
                12 -> showMessage(context.getString(R.string.dozen), true)
                else -> resetFlags()
            }
            return
        }
        val itemId = item?.itemId
        // For these two ids only a count of 6 shows a label. Every other count hides the label and
        // the offer section.
        if (itemId != null && (itemId.equals("4001471", true) || itemId.equals("4001472", true))) {
            if (count == 6) {
                showMessage(context.getString(R.string.half_dozen))
            } else {
                resetFlags()
            }
            return
        }
        // For this id, 4 shows the four-pack label and 6 shows the half-dozen label.
        if (itemId != null && itemId.equals("1001301", true)) {
            when (count) {
                4 -> showMessage(context.getString(R.string.four_pack))
                6 -> showMessage(context.getString(R.string.half_dozen))
                else -> resetFlags()
            }
            return
        }
        // Items matching none of the cases above always hide the label and the offer section.
        resetFlags()
    }

    /**
     * Uses setValue, so it must run on the main thread. It always shows the label with the given
     * text.
     */
    private fun showMessage(label: String, checkOffers: Boolean = false) {
        getdecor().value = true
        setDecor().value = label
        // When offers are checked and the list is not empty but no offer has category "DONUT", the
        // offer flag keeps its previous value. In every other case without that check, it is set
        // to false.
        if (offers?.isNotEmpty() == true && checkOffers) {
            if (offers?.any { it.categoryCode == "DONUT" } == true) {
                getRequest().value = true
            }
        } else {
            getRequest().value = false
        }
    }

    // Items sold by count (donut and munchkin boxes, bagel template) start a recommendation at 0.
    private fun shouldResetQuantity(name: String, templateName: String?): Boolean =
        templateName.equals("BagelMenuTemplate", true) || name.contains("Donut", true) ||
            name.contains("Munchkin", true)

    // Keeps the substituted customization of the item with the menu, keyed by its menu item id.
    private fun saveCustomization(item: MenuItem, menuManager: MenuManager) {
        menuManager.putInCache("customization_" + item.itemId, item)
    }

    /**
     * Hides the label and the donut offer section but leaves the label text as it was. It must run
     * on the main thread, since it uses setValue.
     */
    private fun resetFlags() {
        getdecor().value = false
        getRequest().value = false
    }
}
