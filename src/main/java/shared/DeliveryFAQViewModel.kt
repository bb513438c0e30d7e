package shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Whether the delivery questions are expanded.
 */
class DeliveryFAQViewModel : ViewModel() {

    private val expanded = MutableLiveData(false)

    fun expandedState(): LiveData<Boolean> = expanded

    fun toggle() {
        expanded.value = expanded.value != true
    }
}
