/*
 * Supplies the menu screen with data read from the menu, settings, order and store singletons.
 * Item and category lookups run on the IO dispatcher in viewModelScope and pass their result to a
 * listener on the main thread, so they stop when the view model is cleared. Category lists are
 * filtered or reordered, and their new-badge flags are set in place on the shared objects before
 * the lists are returned. Document URLs fall back to string resources.
 */
package app


import com.ixverix.android.dunkindonuts.data.DunkinOrder as CartOrder
import o.StoreManager
import o.FeatureFlags
import com.ixverix.android.sdk.cart.menu.MenuManager
import o.OrderManager
import o.Store
import o.AppUtils
import com.ixverix.android.sdk.cart.menu.MenuCategory
import com.ixverix.android.sdk.cart.menu.MenuItem as Product
import common.MenuItemCallback as ItemClickListener
import o.OnMenuCategoryListener as MenuCategoryListener

import android.content.Context
import android.webkit.URLUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.sdk.cart.order.Order
import com.dunkinbrands.otgo.R
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View Model for the Menu Screen.
 */
class MenuViewModel : ViewModel() {

    /**
     * The lookup runs off the main thread, and the callback then receives whatever the lookup
     * returns, always on the main thread.
     */
    fun openItem(itemId: String?, callback: ItemClickListener) {
        MenuManager.getInstance().run {
            viewModelScope.launch(Dispatchers.IO) {
                val item = MenuLookup.findMenuItem(itemId)
                withContext(Dispatchers.Main) {
                    callback.onItemClick(item)
                }
            }
        }
    }

    /**
     * Unlike openItem, the listener is skipped entirely when no category matches the name.
     */
    fun showCategory(categoryName: String, callback: MenuCategoryListener) {
        MenuManager.getInstance().run {
            viewModelScope.launch(Dispatchers.IO) {
                val category = MenuLookup.findCategory(categoryName)
                withContext(Dispatchers.Main) {
                    category?.let { callback.onMenuCategory(it) }
                }
            }
        }
    }

    /**
     * Items are added one at a time, in list order, on the IO dispatcher, and the call returns
     * before any are added.
     */
    fun addItems(context: Context?, items: List<Product>) {
        viewModelScope.launch(Dispatchers.IO) {
            items.forEach { item ->
                ItemListManager.getInstance(context)
                    .update(item, ItemListManager.Operation.ADD, false)
            }
        }
    }

    /**
     * Returns an empty string when the item is null or has no JSON form, so callers never get
     * null.
     */
    fun toJson(item: Product?): String {
        return item?.toJsonObject()?.let { JSONObjectInstrumentation.toString(it) } ?: ""
    }

    fun curatedCategories(): List<MenuCategory>? {
        val categories = MenuManager.getInstance().getCuratedCategories()
        // Because && binds tighter than ||, the full list is kept when it is null or empty, or
        // when the flag is on and a store is known; otherwise categories whose template is
        // JustForYouTemplate, in any letter case, are dropped.
        return if (categories == null ||
            categories.isEmpty() || FeatureFlags.isJustForYouEnabled() && hasOrderStore
        ) {
            applyNewBadges(categories)
        } else {
            // Filtering into a new list leaves MenuManager's list unchanged; only the badge flags
            // on the shared category objects change.
            val clone = ArrayList<MenuCategory>()
            categories.forEach { category ->
                if (!"JustForYouTemplate".equals(category?.getTemplate(), ignoreCase = true)) {
                    clone.add(category)
                }
            }
            applyNewBadges(clone.toList())
        }
    }

    /**
     * Sets each category's badge from its id and the two id sets, then does the same for one level
     * of subcategories, and returns the same list it was given after changing it.
     */
    private fun applyNewBadges(categories: List<MenuCategory>?): List<MenuCategory>? {
        val settings = DunkinSettingsManager.getInstance()
        val cachedCategoryIds = settings.getCategoryIdsForNewBadgeFromCache()
        val appSettingsCategoryIds = settings.getAppSettingsCategoryIdsForNewBadge()
        categories?.forEach { category ->
            category.setShowNewBadge(
                AppUtils.isNewBadgeEligible(
                    category.getId(),
                    appSettingsCategoryIds,
                    cachedCategoryIds
                )
            )
            if (!category.getSubcategories().isNullOrEmpty()) {
                category.getSubcategories().forEach { child ->
                    child.setShowNewBadge(
                        AppUtils.isNewBadgeEligible(
                            child.getId(),
                            appSettingsCategoryIds,
                            cachedCategoryIds
                        )
                    )
                }
            }
        }
        return categories
    }

    fun sortedCategories(): List<MenuCategory>? {
        val shouldInsertOffersCategory = FeatureFlags.isCategoryReorderEnabled()
        val categories = MenuManager.getInstance().getListCategories()
        val settings = DunkinSettingsManager.getInstance()
        val appSettingsCategoryIds = settings.getAppSettingsCategoryIdsForNewBadge()
        val cachedCategoryIds = settings.getCategoryIdsForNewBadgeFromCache()
        // Both indexes stay -1 unless the flag is on and a matching id is found; with duplicate
        // ids, the last index wins.
        var offersCategoryIndex = -1
        var combosCategoryIndex = -1
        categories?.forEachIndexed { index, category ->
            if (shouldInsertOffersCategory) {
                if ("1" == category.getId()) {
                    offersCategoryIndex = index
                } else if ("4" == category.getId()) {
                    combosCategoryIndex = index
                }
            }
            // Badges are set on every category whether or not the reorder flag is on.
            category.setShowNewBadge(
                AppUtils.isNewBadgeEligible(
                    category.getId(),
                    appSettingsCategoryIds,
                    cachedCategoryIds
                )
            )
            if (!category.getSubcategories().isNullOrEmpty()) {
                category.getSubcategories().forEach { child ->
                    child.setShowNewBadge(
                        AppUtils.isNewBadgeEligible(
                            child.getId(),
                            appSettingsCategoryIds,
                            cachedCategoryIds
                        )
                    )
                }
            }
        }

        // Moves category "4" to directly after category "1"
        return if (shouldInsertOffersCategory && offersCategoryIndex != -1 && combosCategoryIndex != -1) {
            // Reordering a copy keeps MenuManager's list in its original order.
            val copy = ArrayList<MenuCategory>().apply { addAll(categories!!) }
            val combosCategory = copy.removeAt(combosCategoryIndex)
            // Removing an item first shifts later indexes down by one. For example, with combos at
            // 1 and offers at 3, the removal moves offers to 2, so inserting at 3 lands right
            // after it; with combos at 5 and offers at 2, offers stays at 2 and combos goes to 3.
            copy.add(if (combosCategoryIndex < offersCategoryIndex) offersCategoryIndex else offersCategoryIndex + 1, combosCategory)
            copy
        } else categories
    }

    /**
     * True when the active order carries a store id or a selected store has a number; false only
     * when both are missing.
     */
    private val hasOrderStore: Boolean
        get() {
            val order: Order? = OrderManager.getInstance().getActiveOrder() as CartOrder?
            return !(order?.getStoreId() == null &&
                StoreManager.getInstance().getSelectedStore()?.getStoreNumber() == null)
        }

    fun nutritionUrl(context: Context): String {
        // Takes the first settings document whose type matches in any letter case; if none
        // matches, or its URL fails URLUtil.isValidUrl, the bundled resource URL is used instead.
        // The allergen and ingredient methods below work the same way.
        val url = DunkinSettingsManager.getInstance().getDocuments()?.getItems()
            ?.find { document -> document.getType()?.equals("nutrition", ignoreCase = true) ?: false }
            ?.getUrl() ?: ""
        return if (URLUtil.isValidUrl(url)) url else context.getString(R.string.url_nutrition_info)
    }

    fun allergenUrl(context: Context): String {
        val url = DunkinSettingsManager.getInstance().getDocuments()?.getItems()
            ?.find { document -> document.getType()?.equals("allergen", ignoreCase = true) ?: false }
            ?.getUrl() ?: ""
        return if (URLUtil.isValidUrl(url)) url else context.getString(R.string.url_allergen_info)
    }

    fun ingredientUrl(context: Context): String {
        val url = DunkinSettingsManager.getInstance().getDocuments()?.getItems()
            ?.find { document -> document.getType()?.equals("ingredient", ignoreCase = true) ?: false }
            ?.getUrl() ?: ""
        return if (URLUtil.isValidUrl(url)) url else context.getString(R.string.url_ingredient_info)
    }

    /**
     * Empty categories always give true. Non-empty categories give false when the menu store
     * number is null, when it matches a selected store whose menu is not stale, or, with no store
     * given, when it equals "0"; any other case gives true, such as a stale menu or one loaded for
     * a different store.
     */
    fun isMenuEmpty(categories: List<MenuCategory>?, store: Store?): Boolean {
        val isCategoriesEmpty = categories.isNullOrEmpty()
        val storeNum = MenuManager.getInstance().getMenuStoreNum()
        return if (isCategoriesEmpty || storeNum == null || (store?.let { selectedStore ->
                !MenuManager.getInstance().isMenuStale(selectedStore.getStoreNumber()) && storeNum == selectedStore.getStoreNumber()
            } ?: (storeNum == "0"))
        ) isCategoriesEmpty else true
    }

    /** The items made ready for the menu list; posted from any thread, observers get the latest. */
    private val preparedItems = androidx.lifecycle.MutableLiveData<List<Product>>()

    /**
     * Callers receive the mutable holder itself, so they can post values as well as observe them.
     */
    fun getPreparedItems(): androidx.lifecycle.MutableLiveData<List<Product>> = preparedItems
}
