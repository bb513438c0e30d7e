package common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import o.StoreFilter

/**
 * State of the store filter sheet: whether Apply is enabled and was pressed.
 */
class StoreFilterViewModel : ViewModel() {

    val applyEnabled = MutableLiveData(false)
    val applyClicked = MutableLiveData(false)

    /** The filters the store lists are narrowed by, by key; shared by the locator's pages. */
    var filters: HashMap<String, StoreFilter> = hashMapOf()

    /** The filters to offer, starting from the ones already chosen. */
    fun getUpdatedMoreFilterList(initialFilters: List<StoreFilter>?): MutableList<StoreFilter> =
        initialFilters?.toMutableList() ?: mutableListOf()

    /** True when both lists check the same filters. */
    fun isEqual(first: List<StoreFilter>, second: List<StoreFilter>): Boolean =
        first.filter { it.isChecked }.map { it.key }.toSet() == second.filter { it.isChecked }.map { it.key }.toSet()
}
