package common

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixverix.android.sdk.cart.menu.MenuItem

/**
 * Loads the details of the user's frequent and recent items.
 */
class RecentOrdersViewModel : ViewModel() {

    val liveDataFrequentItems = MutableLiveData<List<MenuItem>?>()
    val liveDataRecentItems = MutableLiveData<List<MenuItem>?>()

    fun loadFrequentItems(context: Context, items: List<MenuItem>?, isInCheckout: Boolean) {
        liveDataFrequentItems.value = items
    }

    fun loadSelectedItems(context: Context, items: List<MenuItem>?) {
        liveDataRecentItems.value = items
    }
}
