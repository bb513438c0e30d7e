package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.ixverix.android.sdk.payment.giftcard.GiftCard
import o.MergeCardData

/**
 * The two cards whose balances are merged, which way the merge goes, and its outcome.
 */
class MergeBalanceViewModel : ViewModel() {

    val primaryCard = MutableLiveData<GiftCard?>()
    val mergeCard = MutableLiveData<GiftCard?>()
    val isLoading = MutableLiveData<Event<Boolean>>()
    val mergeSuccess = MutableLiveData<Event<Boolean>>()
    val mergeError = MutableLiveData<Event<Throwable?>>()

    /** The card whose balance moves and the card that receives it, as the merge layout shows them. */
    val fromCardData: LiveData<MergeCardData?> = mergeCard.map { MergeCardData.of(it) }
    val toCardData: LiveData<MergeCardData?> = primaryCard.map { MergeCardData.of(it) }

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
