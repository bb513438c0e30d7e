package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixverix.android.sdk.cart.order.SlotData

class SlotTimeViewModelFactory(
    private val slotData: SlotData,
    private val warmD: Int?,
    private val warmCount: Int,
    private val spacing: Int,
) : ViewModelProvider.Factory {
    /**
     * Only SlotTimeViewModel or its supertypes are built from the four constructor
     * values. Any other class throws IllegalArgumentException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SlotTimeViewModel::class.java)) {
            return SlotTimeViewModel(
                slotData,
                warmD,
                warmCount,
                spacing
            ) as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
