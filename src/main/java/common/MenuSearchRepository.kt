package common

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The results of the menu search and the user's recent searches.
 */
class MenuSearchRepository(private val context: Context) {

    private val results = MutableLiveData<List<MenuSearchItem>>(emptyList())
    private val recent = MutableLiveData<List<String>>(emptyList())
    private var recentSearchLength = 5

    fun searchResults(): LiveData<List<MenuSearchItem>> = results

    fun recentSearches(): LiveData<List<String>> = recent

    fun setRecentSearchLength(length: Int) {
        recentSearchLength = length
    }

    /**
     * Searches the loaded menu: every item whose name (or display name) contains the query,
     * ignoring case, once each, in menu order. The results arrive through [searchResults].
     */
    fun search(query: String) {
        val text = query.trim()
        if (text.isEmpty()) {
            results.value = emptyList()
            return
        }
        val found = LinkedHashMap<String, MenuSearchItem>()
        fun visit(category: com.ixverix.android.sdk.cart.menu.MenuCategory?) {
            category ?: return
            val items = ArrayList<com.ixverix.android.sdk.cart.menu.MenuItem>()
            category.menuItems?.let { items.addAll(it.filterNotNull()) }
            category.subCategories?.filterNotNull()?.forEach { sub -> sub.menuItems?.let { items.addAll(it.filterNotNull()) } }
            for (item in items) {
                val id = item.menuItemId ?: continue
                val name = item.displayName ?: item.name ?: continue
                if (!found.containsKey(id) && (name.contains(text, true) || item.name?.contains(text, true) == true)) {
                    found[id] = MenuSearchItem(id, name, item.images?.firstOrNull()?.url).also { it.isMystery = item.isMysteryItem }
                }
            }
            category.categories?.forEach { visit(it) }
        }
        com.ixverix.android.sdk.cart.menu.MenuManager.getInstance().completeCategories?.forEach { visit(it) }
        results.value = found.values.toList()
    }

    /** Puts the search first among the recent ones, keeping at most the set number. */
    fun saveRecentSearch(search: String) {
        val list = (listOf(search) + (recent.value ?: emptyList()).filter { it != search }).take(recentSearchLength)
        recent.value = list
    }
}
