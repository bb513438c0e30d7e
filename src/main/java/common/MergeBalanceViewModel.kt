package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixverix.android.sdk.payment.giftcard.GiftCard

/**
 * The two cards whose balances are merged, which way the merge goes, and its outcome.
 */
class MergeBalanceViewModel : ViewModel() {

    val primaryCard = MutableLiveData<GiftCard?>()
    val mergeCard = MutableLiveData<GiftCard?>()
    val isLoading = MutableLiveData<Event<Boolean>>()
    val mergeSuccess = MutableLiveData<Event<Boolean>>()
    val mergeError = MutableLiveData<Event<Throwable?>>()

    var isSwapped = false
        private set

    fun setSwapped(swapped: Boolean) {
        isSwapped = swapped
    }

    /** Merges the balance of [from] into [to]. */
    fun submitMerge(to: GiftCard?, from: GiftCard?): LiveData<MergeResult>? {
        if (to == null || from == null) {
            return null
        }
        return MutableLiveData<MergeResult>(MergeResult.Loading)
    }
}
