/*
 * Holds filter state for a product's modifier items and exposes it to the UI through LiveData. The
 * two strings category and countCategory persist across calls, so applyFilter compares each
 * selected item with the value left by earlier calls and reports switches through customizedFound.
 * updateFilters seeds category and an id-to-name mappings map from product data. The index-based
 * accessors read items, while the selection methods edit selectedKeys, and hasFilters reflects
 * that list only after updateHasFilters runs.
 */
package app

import common.ProductItem

import com.ixverix.android.sdk.cart.menu.ModifierGroup

import common.ModifierItem
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixverix.android.sdk.data.Image

class ModifierFilterViewModel : ViewModel() {

    val hasFilters: MutableLiveData<Boolean> = MutableLiveData()
    val customizedFound: MutableLiveData<Boolean> = MutableLiveData()
    var category: String = ""
        private set
    private var countCategory: String = ""
    val items: MutableLiveData<List<ModifierItem>> = MutableLiveData()
    val mappings: MutableLiveData<HashMap<String, String>> = MutableLiveData()
    /**
     * Ids the user has picked; the adders do not deduplicate, so one id can appear more than once.
     */
    val selectedKeys: MutableList<String> = mutableListOf()
    /**
     * Id-to-label selections supplied by setSelections; isSelectedAt and addLabelKeys read its
     * keys.
     */
    private var selectionMap: HashMap<String, String> = HashMap()
    private fun matchesKey(n: ModifierItem, key: String) = n.id() == key

    /**
     * Only the group types VARIETIES and COUNT, compared after uppercasing, have any effect; a
     * null group or any other type leaves all state unchanged.
     */
    fun applyFilter(filter: ModifierGroup?, items: List<ModifierItem>) {
        when (filter?.type()?.uppercase()) {
            "VARIETIES" -> applyVarieties(items)
            "COUNT" -> applyCount(items)
        }
    }

    private fun applyVarieties(items: List<ModifierItem>) {
        for (n in items) {
            if (matchVariety(n)) {
                if (n.name() != null && n.name().equals("Customized", ignoreCase = true) && n.isSelected()) {
                    customizedFound.postValue(true)
                } else {
                    category = "Assorted"
                    customizedFound.postValue(false)
                }
                break
            }
        }
    }

    /**
     * Returns true only when a selected Customized or Assorted item differs from a non-empty
     * stored category, and in that case stores the item's name. When category is empty, the item's
     * name is stored but the result is false. Example: with category Assorted, a selected
     * Customized item sets category to Customized and returns true, and a later Customized item
     * returns false.
     */
    private fun matchVariety(n: ModifierItem):Boolean {
        if ((n.name() != null && n.name().equals("Customized", ignoreCase = true)
                    || n.name().equals("Assorted", ignoreCase = true)) && n.isSelected()) {
            if (category.isNotEmpty()) {
                if (!category.equals(n.name(), ignoreCase = true)) {
                    category = n.name()
                    return true
                }
            } else {
                category = n.name()
            }
        }
        return false
    }

    /**
     * After a count switch, this posts true only when the variety category is Customized;
     * otherwise it keeps scanning, and it never posts false.
     */
    private fun applyCount(items: List<ModifierItem>) {
        for (n in items) {
            if (matchCount(n)) {
                if (category.isNotEmpty() && category.equals("Customized", ignoreCase = true)) {
                    customizedFound.postValue(true)
                    break
                }
            }
        }
    }

    /**
     * Uses the same switch detection as matchVariety, tracked in countCategory, for selected items
     * whose name contains Count with exact case.
     */
    private fun matchCount(n: ModifierItem):Boolean {
        if (n.name() != null && n.name().contains("Count", ignoreCase = false) && n.isSelected()) {
            if (countCategory.isNotEmpty()) {
                if (!countCategory.equals(n.name(), ignoreCase = true)) {
                    countCategory = n.name()
                    return true
                }
            } else {
                countCategory = n.name()
            }
        }
        return false
    }

    /**
     * Posts mappings on every call; the map is empty when either product or its list is null, and
     * in that case category keeps its earlier value.
     */
    fun updateFilters(currentItem: ProductItem?, widgetItem: ProductItem?) {
        val mappings = HashMap<String, String>()

        if (currentItem != null && widgetItem != null && widgetItem.modifierGroups() != null && currentItem.modifiers() != null) {
            for (filter in widgetItem.modifierGroups()) {
                // Only the first CustomizedAssorted group is used, and only values whose id also
                // occurs among the current item's modifiers are mapped from id to name.
                if (filter.name() != null && filter.name().equals("CustomizedAssorted", ignoreCase = true)) {
                    for (n in filter.modifierValues) {
                        for (cn in currentItem.modifiers()) {
                            if (n.id() == cn.id()) {
                                if (n.id() != null &&
                                    n.name() != null
                                    ) {
                                    mappings[n.id()] = n.name()
                                }
                                break
                            }
                        }
                    }
                    break
                }
            }
            selectCategory(currentItem.modifiers())
        }

        // Example: an empty category gives false, Assorted in any case gives false, and Customized
        // or any other name picked by selectCategory gives true.
        customizedFound.postValue(
            category.isNotEmpty() &&
                    !category.equals(
                        "Assorted", ignoreCase = true
                    )
        )
        this.mappings.postValue(mappings)
    }

    // The category is taken from the first item with one of these fixed ids
    private fun selectCategory(items: List<ModifierItem>) {
        for (n in items) {
            if (n.id() == "8011322" || n.id() == "8011323") {
                // A match takes name first, then alternateName, then an empty string; if no item
                // matches, category keeps its earlier value.
                category = n.name() ?: n.alternateName() ?: ""
                break
            }
        }
    }

    /**
     * Rebuilds mappings from the current items whose ids are in selectedKeys. It uses setValue,
     * which LiveData allows only on the main thread, unlike postMappings.
     */
    fun refreshMappings() {
        val mappings = HashMap<String, String>()
        val notifications = items.value
        notifications?.forEach {
            if (selectedKeys.contains(it.id())) {
                mappings[it.id()] = it.name() ?: ""
            }
        }
        this.mappings.value = mappings
    }

    fun postMappings(mappings: HashMap<String, String>) {
        this.mappings.postValue(mappings)
    }

    fun getPurposeAt(index: Int): String {
        val notifications = items.value
        // A missing or empty list gives an empty string, but a non-empty list still throws for an
        // index out of range.
        if (notifications.isNullOrEmpty()) return ""
        return notifications[index].purpose()?.label() ?: ""
    }

    fun getCategoryAt(index: Int): String {
        val notifications = items.value
        if (notifications.isNullOrEmpty()) return ""
        return notifications[index].name() ?: ""
    }

    fun isItemEnabledAt(index: Int): Boolean {
        val notifications = items.value
        return notifications?.get(index)?.isEnabled() ?: true
    }

    fun itemCount(): Int {
        return items.value?.size ?: 0
    }

    fun removeSelectedAt(index: Int) {
        items.value?.let {
            val item = it[index]
            if (selectedKeys.isNotEmpty()) {
                // Removes every copy of the item's id, because the adders allow duplicates.
                selectedKeys.removeIf { key ->
                    matchesKey(item, key)
                }
            }
        }
    }

    fun clearSelectedKeys() {
        if (selectedKeys.isNotEmpty()) {
            selectedKeys.clear()
        }
    }

    fun addLabelKeys() {
        if (selectionMap.isNotEmpty())
        {
            for (key in selectionMap.keys)
            {
                selectedKeys.add(key)
            }
        }
    }

    fun addKeyAt(index: Int) = items.value?.get(index)?.id()?.let {
        selectedKeys.add(
            it
        )
    }

    fun updateHasFilters() {
        hasFilters.value = selectedKeys.isNotEmpty()
    }

    fun isSelectedAt(index: Int): Boolean {
        val notification = items.value?.get(index)
        // Checks selectionMap rather than selectedKeys, so an item picked through addKeyAt reads
        // as unselected unless setSelections supplied its id.
        if (notification != null && selectionMap.isNotEmpty()) {
            for (entry in selectionMap.entries) {
                if (entry.key == notification.id()) return true
            }
        }
        return false
    }

    fun getImagesAt(index: Int): List<Image> {
        val notification = items.value?.get(index)
        if (notification != null && notification.images != null) {
            return notification.images
        }
        return emptyList()
    }

    fun setSelections(map: HashMap<String, String>) {
        // Keeps the caller's map itself, so later changes made through that reference show up
        // here.
        selectionMap = map
    }

    companion object
}
