package o


import com.ixverix.android.dunkindonuts.data.DunkinOrder as CartOrder
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Loads the details of the favourite orders one by one; each loaded order comes out of
 * [getUpdates].
 */
class OrdersViewModel : ViewModel() {

    private val updates = MutableLiveData<CartOrder?>()

    fun getUpdates(): LiveData<CartOrder?> = updates

    fun loadOrder(context: Context, order: CartOrder?) {
        updates.value = order
    }
}
