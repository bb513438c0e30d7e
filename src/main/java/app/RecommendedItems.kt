/*
 * Builds the styled tooltip text shown when a recommended item is added, and chooses which
 * recommendation list to show for a page. Its static helpers read the shared MenuStore and
 * OrderStore singletons. getRecommendedItems picks a list by matching a location string against
 * Page labels. removeRecommendedItem writes a filtered copy back into OrderStore's general list.
 * buildItemAddedMessage calls isCustomizable to choose between two string resources and their span
 * layouts.
 */
package app

import o.FeatureFlags
import com.ixverix.android.sdk.cart.order.RecommendedItem

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.ixverix.android.dunkindonuts.util.FontSpan
import com.dunkinbrands.otgo.R

class RecommendedItems {

    enum class RecommendationType(val value: String) {
        GET_RECOMMENDATIONS("get-recommendation"),
        SEND_NOTIFICATION("send-notification")
    }

    companion object {

        @JvmStatic
        fun buildItemAddedMessage(recommendedItem: RecommendedItem?, activity: Context?): CharSequence {
            // Either argument being null gives an empty CharSequence instead of a Spannable.
            if (recommendedItem == null || activity == null) {
                return ""
            }

            val sb: SpannableStringBuilder

            if (isCustomizable(recommendedItem)) {

                // The string resource is a format pattern whose one argument is the item name.
                val msgString = String.format(activity.getString(R.string.customizable_item_added_tool_tip_text), recommendedItem.name)

                val messageCustomString = "CUSTOMIZE"

                // The localized text must contain the literal CUSTOMIZE, because indexOf returns
                // -1 otherwise and setSpan does not accept a negative start.
                val firstIndexCustomizedString = msgString.indexOf(messageCustomString)
                // The end is exclusive, so for "Tap CUSTOMIZE" the span runs from 4 to 13.
                val lastIndexCustomizedString = firstIndexCustomizedString + messageCustomString.length

                sb = SpannableStringBuilder(msgString)

                val fontSpan = FontSpan(activity, "DunkinSansDisplay.ttf")
                sb.setSpan(fontSpan, firstIndexCustomizedString, lastIndexCustomizedString, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                sb.setSpan(StyleSpan(Typeface.BOLD), firstIndexCustomizedString, lastIndexCustomizedString, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                // Only the first occurrence of the item name is bolded, and the name must appear
                // in the formatted text.
                sb.setSpan(StyleSpan(Typeface.BOLD), msgString.indexOf(recommendedItem.name),
                    msgString.indexOf(recommendedItem.name) + recommendedItem.name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                // After this call the CUSTOMIZE word carries three spans: a custom font, bold, and
                // the light_pink colour.
                sb.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity, R.color.light_pink)), firstIndexCustomizedString,
                    lastIndexCustomizedString,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            } else {

                val msgString = String.format(activity.getString(R.string.item_added_tool_tip_text), recommendedItem.name)

                sb = SpannableStringBuilder(msgString)
                // The name must be at the start of the text, since the bold span always begins at
                // 0; for "Glazed" it covers 0 to 6.
                sb.setSpan(StyleSpan(Typeface.BOLD), 0, recommendedItem.name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            return sb
        }

        @JvmStatic
        fun isCustomizable(recommendedItem: RecommendedItem?): Boolean {
            // This is false for a null item, null or empty customizations, or a disabled flag.
            return recommendedItem?.customizations?.isNotEmpty() == true && FeatureFlags.isCustomizationEnabled()
        }

        fun getAvailableItems(): MutableList<RecommendedItem>? {

            // Returns null when no menu has been loaded.
            val categories = MenuStore.getInstance().menu?.categories ?: return null

            // Only the first subcategory and its first relation are looked at, and they must hold
            // at least one item.
            val subcategoryList = categories.filter { category -> !category.subCategories.isNullOrEmpty() && category.subCategories[0].relations?.firstOrNull()?.items?.isNotEmpty() == true}

            val items: MutableList<RecommendedItem> = mutableListOf()

            subcategoryList.forEach { category ->
                category.subCategories[0].relations?.get(0)?.items?.forEach { item ->
                    item.title = category.subCategories[0].title
                }

                // The filter above ensures this list is non-null here.
                items.addAll(category.subCategories[0].relations?.get(0)?.items!!)
            }

            // Disabled items are dropped only after their titles have been set.
            return items.filter { !it.isDisabled }.toMutableList()
        }

        /**
         * The branches are checked in order. PDP and SEARCH_RESULT share the PDP list, SEARCH and
         * MENU_SEARCH share the search list, isCart applies only when the location matches none of
         * these, and every other case gets the general list.
         */
        fun getRecommendedItems(isCart: Boolean, location: String): List<RecommendedItem>? = when {
            location == Page.PDP.label -> {
                // PDP recommendations
                OrderStore.getInstance().recommendedItemListPDP
            }
            location == Page.SEARCH_RESULT.label -> {
                // Search PDP recommendations
                OrderStore.getInstance().recommendedItemListPDP
            }
            location == Page.SEARCH.label -> {
                // Search recommendations
                OrderStore.getInstance().recommendedItemListSearch
            }
            location == Page.MENU_SEARCH.label -> {
                // Search recommendations
                OrderStore.getInstance().recommendedItemListSearch
            }
            isCart -> {
                // Stubbed recommendations built from the active order
                val items = OrderStore.getInstance().activeOrder?.items
                // An order with items yields three references to its first item. No active order,
                // or an empty one, yields three default-constructed items.
                if (!items.isNullOrEmpty()) {
                    val stubbed = OrderStore.getInstance().activeOrder?.items?.get(0)
                    if (stubbed != null) {
                        val stubbedRecommendations: MutableList<RecommendedItem> = mutableListOf()
                        stubbedRecommendations.add(stubbed)
                        stubbedRecommendations.add(stubbed)
                        stubbedRecommendations.add(stubbed)
                        stubbedRecommendations
                    } else {
                        null
                    }
                } else {
                    val stubbedRecommendations: MutableList<RecommendedItem> = mutableListOf()
                    stubbedRecommendations.add(RecommendedItem())
                    stubbedRecommendations.add(RecommendedItem())
                    stubbedRecommendations.add(RecommendedItem())
                    stubbedRecommendations
                }
            }
            else -> OrderStore.getInstance().recommendedItemList
        }

        /**
         * Returns false when the store, menu or categories is null. Otherwise it returns true if
         * any category's first subcategory has a first relation with items.
         */
        fun hasMenuRecommendations(): Boolean = MenuStore.getInstance()?.menu?.categories?.any { category ->
            category.subCategories.isNotEmpty() && category.subCategories[0]?.relations?.get(0)?.items?.isNotEmpty() == true
        } ?: false

        /**
         * A null item does nothing. Otherwise every entry with the same id is removed.
         */
        fun removeRecommendedItem(item: RecommendedItem?) {
            item?.let {
                OrderStore.getInstance().recommendedItemList = OrderStore
                    .getInstance()
                    .recommendedItemList.filter { !item.id.equals(it.id) }
            }
        }
    }

    /**
     * getRecommendedItems compares these labels as strings, so renaming a label changes which list
     * is chosen.
     */
    enum class Page(val label: String) {
        CHECKOUT("Checkout"),
        PDP("PDP"),
        CATEGORY("Category"),
        @Suppress("unused")
        SUB_CATEGORY("SubCategory"),
        @Suppress("unused")
        ADD_TO_CART("Add to Cart"),
        CURATEDPREX("CuratedPRex"),
        SEARCH("Search"),
        SEARCH_RESULT("SearchResult"),
        MENU_SEARCH("MenuSearch"),
        JUST_FOR_YOU("Just For You"),
        ADD_ITEMS_JUST_FOR_YOU("Add Items Just For You"),
        EVERGREEN_CATEGORY("Evergreen Category");
    }

    enum class RecommendationSource(val value: String) {
        KIBO("Kibo"),
        UPSELL("Upsell");
    }
}
