/*
 * Builds menu items from recommendations: each entry found in MenuCache and not unavailable is
 * copied, given the recommendation's category id and appended to items. The order manager then
 * receives the list with the key and label, and the LiveData gets success with the given code and
 * data.
 */
package o

import com.ixverix.android.sdk.cart.menu.MenuItem
import app.MenuViewModel

import com.ixverix.android.sdk.cart.order.RecommendedItem

internal class RecommendedItemsCoroutine(
    private val recommendedItems: List<RecommendedItem>,
    private val items: MutableList<MenuItem>,
    private val recommendationKey: String,
    private val recommendationLabel: String,
    private val liveData: MenuViewModel.RecommendedItemsLiveData,
    private val code: Int,
    private val data: Any?
) {
    public fun invokeSuspend(result: Any?): Any {
        // Entries that are missing from the cache or unavailable are skipped silently, so items
        // may gain fewer entries than there are recommendations.
        for (recommendedItem: RecommendedItem in recommendedItems) {
            val menuItem: MenuItem =
                MenuCache.findMenuItem(recommendedItem.getMenuItemId())
                    ?: continue
            if (menuItem.isUnavailable()) {
                continue
            }
            val itemCopy: MenuItem = menuItem.copy()
            itemCopy.setCategoryId(recommendedItem.getCategoryId())
            items.add(itemCopy!!)
        }
        val cb: OrderManager = OrderManager.getInstance()
        cb.retrieveRecommendedItemsComplete(items, recommendationKey, recommendationLabel)
        liveData.postValue(Resource.success(code, data))
        return Unit
    }
}
