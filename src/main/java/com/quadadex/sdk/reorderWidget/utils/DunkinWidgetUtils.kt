/*
 * Formats reorder widget data for display and answers yes/no questions about stores and pickup
 * methods, all through stateless functions on one object. Item lists become comma-joined or
 * line-per-item text, and the line-per-item form strikes through the ids kept in the widget order
 * manager's unavailable list. That list is filled by getAvailableItemOrModifiersOnly, so it should
 * run before buildStringNewLineFromItem with availability checking on. Pickup methods move between
 * the hyphenated strings ("walk-up", "drive-through", "dine-in", "curbside"), listener enum values
 * and display labels. Other helpers look up menu items, pick card icons, convert dp, pick a store
 * id and trigger a widget refresh broadcast.
 */
package com.quadadex.sdk.reorderWidget.utils

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import com.quadadex.sdk.reorderWidget.data.DunkinOrder
import com.quadadex.sdk.reorderWidget.interfaces.OnStorePickupClickListener
import com.quadadex.sdk.reorderWidget.managers.DunkinWidgetMenuManager
import com.quadadex.sdk.reorderWidget.managers.DunkinWidgetOrderManager
import com.quadadex.sdk.reorderWidget.managers.DunkinWidgetStoreManager
import com.quadadex.sdk.reorderWidget.providers.ReOrderWidgetProvider
import com.dunkinbrands.otgo.R
import com.google.android.gms.common.util.CollectionUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.ixverix.android.sdk.store.StoreAddress as Address
import com.ixverix.android.sdk.cart.menu.MenuItem
import com.ixverix.android.sdk.cart.menu.Modifier
import common.StoreInfo
import common.hasText
import shared.logException
import java.util.Locale

object DunkinWidgetUtils {
    /**
     * Card type codes, compared against the card type after it has been uppercased with the root
     * locale; Discover has two spellings and Mastercard has both a short and a full name.
     */
    private const val CAF_CREDIT_CARD_TYPE_VISA = "VISA"
    private const val CAF_CREDIT_CARD_TYPE_MASTER_CARD = "MC"
    private const val CAF_CREDIT_CARD_TYPE_MASTER_CARD_FULL_NAME = "MASTERCARD"
    private const val CAF_CREDIT_CARD_TYPE_JCB = "JCB"
    private const val CAF_CREDIT_CARD_TYPE_AMEX = "AMEX"
    private const val CAF_CREDIT_CARD_TYPE_DINERS = "DINERSCLUB"
    private const val CAF_CREDIT_CARD_TYPE_DISCOVER = "DISC"
    private const val HPP_CREDIT_CARD_TYPE_DISCOVER = "DISCOVER"

    /**
     * Runs of one to four spaces that pad the quantity column so item names line up whether the
     * quantity has one digit or two.
     */
    private const val TEXT_SPACE_SMALLER = " "
    private const val TEXT_SPACE_SMALL = "  "
    private const val TEXT_SPACE_BIG = "   "
    private const val TEXT_SPACE_BIGGER = "    "

    /**
     * Joins items with ", " and appends " xN" only when the quantity is above one, e.g. a latte
     * with quantity 2 and a donut with quantity 1 give "Latte x2, Donut"; the display name is used
     * when present, otherwise the name.
     */
    fun buildStringFromItem(menuItemList: List<MenuItem>): String {
        val itemBuilder = StringBuilder()
        menuItemList.forEachIndexed { index, menuItem ->
            if (index != 0) {
                itemBuilder.append(", ")
            }
            itemBuilder.append(menuItem.displayName ?: menuItem.name)
            if (menuItem.quantity > 1) {
                itemBuilder.append(" x").append(menuItem.quantity)
            }
        }
        return itemBuilder.toString()
    }

    /**
     * Builds one line per item with quantity first; an empty list gives an empty string, and only
     * the availability-checking branch adds strikethrough and grey spans.
     */
    fun buildStringNewLineFromItem(menuItemList: List<MenuItem>, isCheckingAvailability: Boolean, context: Context): SpannableString {
        val itemBuilder = StringBuilder()
        val unavailableItems = arrayListOf<IndexSetter>()

        if (isCheckingAvailability) {
            // Ids collected by getAvailableItemOrModifiersOnly; an item whose id appears here gets
            // its whole line struck through.
            val tempUnavailableItems = DunkinWidgetOrderManager.unAvailableItems
            menuItemList.forEachIndexed { index, menuItem ->
                if (index != 0) {
                    itemBuilder.append("\n")
                }

                if (tempUnavailableItems.isNotEmpty()) {
                    for (unavailableItem in tempUnavailableItems) {
                        if (menuItem.menuItemId.equals(unavailableItem)) {
                            // This text must match, character for character, what is appended
                            // below, because its length sets where the span ends; e.g. quantity 3
                            // gives " 3    Name" (1 + 1 + 4 + name), while quantity 12 gives "12
                            // Name".
                            val tempTextItem: String = if (menuItem.quantity > 9) "${menuItem.quantity}$TEXT_SPACE_BIG${menuItem.displayName ?: menuItem.name}"
                            else "$TEXT_SPACE_SMALLER${menuItem.quantity}$TEXT_SPACE_BIGGER${menuItem.displayName ?: menuItem.name}"
                            // The start is the builder length before this line is appended, so the
                            // range covers exactly this line and not the newline before it; an id
                            // listed twice adds two identical ranges.
                            unavailableItems.add(IndexSetter(itemBuilder.length, itemBuilder.length + tempTextItem.length))
                        }
                    }
                }

                if (menuItem.quantity > 9) itemBuilder.append(menuItem.quantity).append(TEXT_SPACE_BIG + (menuItem.displayName ?: menuItem.name))
                else itemBuilder.append(" ").append(menuItem.quantity).append(TEXT_SPACE_BIGGER + (menuItem.displayName ?: menuItem.name))
            }

        } else {
            menuItemList.forEachIndexed { index, menuItem ->
                if (index != 0) {
                    itemBuilder.append("\n")
                }

                // Without availability checking the gaps are narrower: quantity 12 gives "12 Name"
                // and quantity 3 gives " 3  Name".
                if (menuItem.quantity > 9) itemBuilder.append(menuItem.quantity).append(" " + (menuItem.displayName ?: menuItem.name))
                else itemBuilder.append(" ").append(menuItem.quantity).append(TEXT_SPACE_SMALL + (menuItem.displayName ?: menuItem.name))
            }
        }

        val sBuilder = SpannableString(itemBuilder)
        if (unavailableItems.isNotEmpty()) {
            for (unavailableRange in unavailableItems) {
                // Each range gets both a strikethrough and a grey foreground, exclusive at both
                // ends so text typed at the edges does not take on the style.
                sBuilder.setSpan(StrikethroughSpan(), unavailableRange.startIndex, unavailableRange.endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                sBuilder.setSpan(ForegroundColorSpan(context.getColor(R.color.widget_grey_bg)), unavailableRange.startIndex, unavailableRange.endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        return sBuilder
    }

    /**
     * Turns a hyphenated pickup string into a label, e.g. "drive-through" → "drive-thru" →
     * "Drive-thru" → "Drive-Thru", and "dine-in" → "Walk-In". The input must be non-empty, start
     * with a lowercase ASCII letter, and have one after any hyphen; otherwise indexing or toUpper
     * throws.
     */
    fun getPickupTypeString(pickUpType: String): String {
        var treatedString = pickUpType.replace("dine", "walk")
        treatedString = treatedString.replace("through", "thru")
        // replace(Char, Char) swaps every occurrence of that character in the string, not only the
        // one at the index used.
        treatedString = treatedString.replace(treatedString[0], toUpper(treatedString[0]))
        if (treatedString.contains("-")) {
            treatedString = treatedString.replace(treatedString[treatedString.indexOf("-") + 1], toUpper(treatedString[treatedString.indexOf("-") + 1]))
        }
        return treatedString
    }

    /**
     * Maps the listener enum back to the hyphenated string; every value not listed, WALKIN
     * included, falls to "dine-in".
     */
    fun getPickupTypeString(type: OnStorePickupClickListener.Type): String {
        val pickUpType: String = when (type) {
            OnStorePickupClickListener.Type.DRIVETHRU -> "drive-through"
            OnStorePickupClickListener.Type.WALKUP -> "walk-up"
            OnStorePickupClickListener.Type.CURBSIDE -> "curbside"
            else -> "dine-in"
        }
        return pickUpType
    }

    // Uppercases an ASCII lowercase letter; any other character is rejected.
    private fun toUpper(char: Char): Char {
        if (char < 'a' || char > 'z') {
            throw IndexOutOfBoundsException()
        }
        // 'a' to 'z' sit exactly 32 code points above 'A' to 'Z' in ASCII.
        return char - 32
    }

    /**
     * Gives "line1, line2, city, postalCode"; a blank line2 is left out with its comma, and a null
     * address gives an empty string.
     */
    fun getStoreAddressDetails(mAddress: Address?): String {
        val addressBuilder = StringBuilder()
        if (mAddress != null) {
            if (!mAddress.line1.isNullOrEmpty()) addressBuilder.append(mAddress.line1)
            getAdlInfo(mAddress, addressBuilder)
            return String.format("%s, %s, %s", addressBuilder.toString(), mAddress.city, mAddress.postalCode)
        }
        return ""
    }

    /**
     * Appends ", line2" to the given builder only when line2 has text; callers rely on that
     * append, not on the returned string.
     */
    private fun getAdlInfo(mAddress: Address?, builder: StringBuilder): String {

        if (mAddress != null) {
            if (!mAddress.line2.isNullOrEmpty()) {
                builder.append(", ")
                builder.append(mAddress.line2)
            }
            return builder.toString()
        }
        return ""
    }

    /**
     * Copies the order by serializing it to JSON and reading it back with Gson, then sets store
     * and items from the original; if that fails, the exception is logged and the original order
     * is returned.
     */
    private fun getCloneDunkinOrder(order: DunkinOrder): DunkinOrder {
        return try {
            val dunkinOrder = GsonInstrumentation.fromJson(Gson(), order.toJSON().toString(), DunkinOrder::class.java)
            dunkinOrder.store = order.store
            dunkinOrder.items = order.items
            dunkinOrder
        } catch (exception: Exception) {
            exception.logException()
            order
        }
    }

    /**
     * A missing store can't take orders, but a store without a "MobileOrdering" attribute is
     * treated as able to; if the key repeats, the last value wins, compared to "true" ignoring
     * case.
     */
    fun canOrder(store: StoreInfo?): Boolean {
        return if (store != null) {
            var otEnabled = true
            if (!store.attributes.isNullOrEmpty()) {
                val filterAttribute = store.attributes
                for (attribute in filterAttribute) {
                    if (attribute.key == "MobileOrdering") {
                        otEnabled = attribute.value.equals("true", ignoreCase = true)
                    }
                }
            }
            otEnabled
        } else false
    }

    /**
     * Closed only for a non-empty status equal, ignoring case, to "TemporarilyClosed" or
     * "PermanentlyClosed"; a null store or a null or empty status counts as open.
     */
    fun isStoreTempOrPermanentlyClosed(store: StoreInfo?): Boolean {
        return when {
            store != null && store.status != null && store.status!!.isNotEmpty() -> {
                store.status!!.equals("TemporarilyClosed", true) ||
                        store.status!!.equals("PermanentlyClosed", true)
            }
            else -> {
                false
            }
        }
    }

    /**
     * A missing order, store or pickup method, or an unknown method, counts as closed; if the
     * store has no pickup availability data the method counts as open; otherwise it is closed
     * unless its status is exactly "Online".
     */
    fun isPickupTypeClosed(order: DunkinOrder?): Boolean {
        return if (order != null && order.store != null && order.pickupMethod != null) {
            when (order.pickupMethod) {
                "walk-up" -> {
                    order.store!!.pickupAvailability?.let { it.walkUpStatus != "Online" } ?: false
                }

                "drive-through" -> {
                    order.store!!.pickupAvailability?.let { it.driveThroughStatus != "Online" } ?: false
                }

                "dine-in" -> {
                    order.store!!.pickupAvailability?.let { it.dineInStatus != "Online" } ?: false
                }

                "curbside" -> {
                    order.store!!.pickupAvailability?.let { it.curbsideStatus != "Online" } ?: false
                }

                else -> {
                    true
                }
            }
        } else {
            true
        }
    }

    fun isPickupTypeAvailable(order: DunkinOrder?): Boolean {
        // Each pickup method is looked up under a different attribute key (walk-up → "WalkUp",
        // drive-through → "DriveIn", dine-in → "WalkIn", curbside → "CurbSide"), and the value
        // must be exactly "True", case-sensitive.
        return if (order != null && order.store!= null && order.pickupMethod!= null && order.store?.attributes != null) {
            // Only ever set to true, so one matching attribute is enough; an unknown pickup method
            // leaves it false.
            var availability = false
            val temp = order.store
            if (temp != null) {
                when (order.pickupMethod) {
                    "walk-up" -> {
                        for (attribute in order.store?.attributes!!) {
                            if (attribute.key != null && attribute.key == "WalkUp") {
                                if (attribute.value != null && attribute.value == "True") availability = true
                            }
                        }
                    }

                    "drive-through" -> {
                        for (attribute in order.store!!.attributes!!) {
                            if (attribute.key != null && attribute.key == "DriveIn") {
                                if (attribute.value != null && attribute.value == "True") availability = true
                            }
                        }
                    }

                    "dine-in" -> {
                        for (attribute in order.store!!.attributes!!) {
                            if (attribute.key != null && attribute.key == "WalkIn") {
                                if (attribute.value != null && attribute.value == "True") availability = true
                            }
                        }
                    }

                    "curbside" -> {
                        for (attribute in order.store!!.attributes!!) {
                            if (attribute.key != null && attribute.key == "CurbSide") {
                                if (attribute.value != null && attribute.value == "True") availability = true
                            }
                        }
                    }
                }
            }
            availability
        } else {
            false
        }
    }

    /**
     * Null and unknown strings both default to WALKIN, the same value as "dine-in".
     */
    fun getPickupTypeEnum(pickupType: String?): OnStorePickupClickListener.Type {
        if (pickupType != null) {
            when (pickupType) {
                "dine-in" -> {
                    return OnStorePickupClickListener.Type.WALKIN
                }

                "walk-up" -> {
                    return OnStorePickupClickListener.Type.WALKUP
                }

                "curbside" -> {
                    return OnStorePickupClickListener.Type.CURBSIDE
                }

                "drive-through" -> {
                    return OnStorePickupClickListener.Type.DRIVETHRU
                }
                else -> {
                    return OnStorePickupClickListener.Type.WALKIN
                }
            }
        }
        return OnStorePickupClickListener.Type.WALKIN
    }

    /**
     * Searches groups, then categories, then subcategories, then items, and returns the first item
     * whose id matches; null when the menu is not loaded or nothing matches.
     */
    fun getMenuItemFromId(menuItemId: String): MenuItem? {
        val menuManager = DunkinWidgetMenuManager
        if (!CollectionUtils.isEmpty(menuManager.listCategories)) {
            for (menuGroup in menuManager.listCategories!!) {
                for (subcategory in menuGroup.categories) {
                    for (subCategory in subcategory.subCategories) {
                        for (item in subCategory.items) {
                            if (item.menuItemId == menuItemId) {
                                return item
                            }
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Null input gives null; Gson's parser throws on malformed JSON, and asJsonObject throws when
     * the top-level value is not an object.
     */
    fun toJsonObject(json: String?): JsonObject? {
        json?.let {
            return JsonParser.parseString(it).asJsonObject
        }
        return null
    }

    /**
     * Character range for a span: start inclusive, end exclusive, as setSpan expects.
     */
    data class IndexSetter(val startIndex: Int, val endIndex: Int)

    /**
     * Multiplies by screen density and truncates toward zero, e.g. 10 dp at density 2.625 gives 26
     * px.
     */
    fun dpToPx(context: Context, dp: Int): Int {
        return (dp * context.resources.displayMetrics.density).toInt()
    }

    /**
     * Returns the copy with unavailable items and modifiers removed, or the input itself when the
     * copy has no items.
     */
    fun getAvailableItemOrModifiersOnly(dunkinOrder: DunkinOrder): DunkinOrder {
        val newDunkinOrder: DunkinOrder = getCloneDunkinOrder(dunkinOrder)
        if (!CollectionUtils.isEmpty(newDunkinOrder.items)) {
            val menuItems: MutableList<MenuItem> = newDunkinOrder.items
            if (!CollectionUtils.isEmpty(menuItems)) {
                // Cleared before each filtering pass so ids from an earlier order do not strike
                // through lines of this one.
                DunkinWidgetOrderManager.unAvailableItems = arrayListOf()
                removeCurrentlyUnavailableItem(menuItems)
                removeCurrentlyUnavailableModifier(menuItems)
                return newDunkinOrder
            }
        }
        return dunkinOrder
    }

    /**
     * Removing through the iterator lets entries be dropped while looping without a concurrent
     * modification error; each removed item's id is recorded.
     */
    private fun removeCurrentlyUnavailableItem(menuItems: MutableList<MenuItem>) {
        val iterator = menuItems.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.isUnavailable()) {
                DunkinWidgetOrderManager.unAvailableItems.add(item.menuItemId)
                iterator.remove()
            }
        }
    }

    /**
     * The item stays in the order, but its id is recorded once for every unavailable modifier
     * removed, so the same id can appear several times.
     */
    private fun removeCurrentlyUnavailableModifier(menuItems: List<MenuItem>) {
        for (item in menuItems) {
            val iterator: MutableIterator<Modifier> = item.modifiers.iterator()
            while (iterator.hasNext()) {
                val modifier: Modifier = iterator.next()
                if (modifier.isCurrentlyUnavailable) {
                    DunkinWidgetOrderManager.unAvailableItems.add(item.menuItemId)
                    iterator.remove()
                }
            }
        }
    }

    /**
     * Sends the standard widget update broadcast straight to the provider, carrying the ids of all
     * its placed widgets so each one redraws; if no manager instance is returned, the ids extra is
     * null.
     */
    fun updateReorderWidget(context: Context) {
        val updateIntent = Intent(context, ReOrderWidgetProvider::class.java)
        updateIntent.action = "android.appwidget.action.APPWIDGET_UPDATE"
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val gid = appWidgetManager?.getAppWidgetIds(ComponentName(context, ReOrderWidgetProvider::class.java))
        updateIntent.putExtra("appWidgetIds", gid)
        context.sendBroadcast(updateIntent)
    }

    /**
     * Unknown card types give -1 instead of a drawable id, so callers must check for it before
     * using the result as a resource.
     */
    fun getImageOnCardType(cardType: String) : Int {
        return when (cardType.uppercase(Locale.ROOT)) {
            CAF_CREDIT_CARD_TYPE_DINERS -> R.drawable.img_diners_club_card_small
            CAF_CREDIT_CARD_TYPE_MASTER_CARD_FULL_NAME -> R.drawable.img_mastercard_small
            CAF_CREDIT_CARD_TYPE_MASTER_CARD -> R.drawable.img_mastercard_small
            CAF_CREDIT_CARD_TYPE_VISA -> R.drawable.img_visa_small
            HPP_CREDIT_CARD_TYPE_DISCOVER, CAF_CREDIT_CARD_TYPE_DISCOVER -> R.drawable.img_dscover_card_small
            CAF_CREDIT_CARD_TYPE_AMEX -> R.drawable.img_american_express_card_small
            CAF_CREDIT_CARD_TYPE_JCB -> R.drawable.img_jcb_card_small
            else -> {
                -1
            }
        }
    }
    /**
     * Prefers the active order's store id, then the current store's, and returns 0 when neither
     * has text; a non-numeric id makes toInt throw NumberFormatException.
     */
    fun getStoreId(): Int {
        return when {
            DunkinWidgetOrderManager.activeOrder != null && DunkinWidgetOrderManager.activeOrder?.storeId.hasText() -> { DunkinWidgetOrderManager.activeOrder?.storeId!!.toInt() }
            DunkinWidgetStoreManager.currentStore != null && DunkinWidgetStoreManager.currentStore?.storeId.hasText() -> { DunkinWidgetStoreManager.currentStore?.storeId!!.toInt() }
            else -> 0
        }
    }

}
