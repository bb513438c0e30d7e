package common

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Loads the details of the user's frequent and recent items.
 */
class RecentOrdersViewModel : ViewModel() {

    val liveDataFrequentItems = MutableLiveData<List<OrderedItem>?>()
    val liveDataRecentItems = MutableLiveData<List<OrderedItem>?>()

    fun loadFrequentItems(context: Context, items: List<OrderedItem>?, isInCheckout: Boolean) {
        liveDataFrequentItems.value = items
    }

    fun loadSelectedItems(context: Context, items: List<OrderedItem>?) {
        liveDataRecentItems.value = items
    }
}
