package o

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.ixverix.android.dunkindonuts.hpp.activities.HppCVVConfirmationActivity
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import app.PaymentMethod as HppPayment

class HppPaymentCache private constructor() {

    companion object {
        @Volatile
        private var instance: HppPaymentCache? = null

        fun getInstance(): HppPaymentCache {
            // Volatile read plus the second check inside the lock ensure only one instance is ever
            // built.
            return instance ?: synchronized(this) {
                instance ?: HppPaymentCache().also { instance = it }
            }
        }
    }

    private var timestamp: Long = 0

    var callback: ToolbarCallback? = null

    val items: MutableList<HppPayment> = ArrayList()

    // Stale when empty or older than five minutes
    fun isExpired(): Boolean {
        return items.isEmpty() || System.currentTimeMillis() - getTimestamp() > 300000L
    }

    // Default payments go to the front, the rest to the end
    private fun addSorted(items: List<HppPayment>?) {
        if (items != null) {
            val defaults = items.filter { it.isDefault == true }
            val others = items.filter { it.isDefault != true }
            // Defaults go ahead of anything already listed; each group keeps its input order, and
            // null input changes nothing.
            this.items.addAll(0, defaults)
            this.items.addAll(others)
        }
    }

    private fun getTimestamp(): Long {
        return timestamp
    }

    fun setTimestamp(timestamp: Long) {
        this.timestamp = timestamp
    }

    fun getFirstMatch(): HppPayment? {
        return items.firstOrNull { it.isDefault == true }
    }

    fun add(item: HppPayment?) {
        if (item != null) {
            items.add(item)
        }
    }

    fun remove(item: HppPayment?) {
        if (item != null) {
            items.removeIf { PaymentComparator.isSamePayment(it, item) }
        }
    }

    fun replaceAll(items: List<HppPayment>?) {
        this.items.clear()
        // The timestamp is not reset here, so callers must set it for isExpired to reflect this
        // load.
        addSorted(items)
    }

    fun clear() {
        items.clear()
    }

    fun contains(item: HppPayment?): Boolean {
        // Checks the shared instance's list, and a null item matches entries whose id is null.
        return getInstance().items.any { it.id == item?.id }
    }

    fun clearRecentPaymentIfMatch(item: HppPayment?) {
        // An empty list clears the recent payment even when it does not match.
        if (items.isEmpty() || PaymentComparator.isSamePayment(DunkinSettingsManager.getInstance().hppRecentPayment, item)) {
            DunkinSettingsManager.getInstance().hppRecentPayment = null
        }
    }

    fun startCvvConfirmation(
        pageTitle: String?,
        cardType: String?,
        cardNumber: String?,
        paymentID: String?,
        launchCVVConfirmation: ActivityResultLauncher<Intent>,
        fromContext: Context
    ) {
        val intent = Intent(fromContext, HppCVVConfirmationActivity::class.java)
        intent.putExtra("extraPageTitle", pageTitle)
        intent.putExtra("extraCardType", cardType)
        intent.putExtra("extraCardNumber", cardNumber)
        intent.putExtra("extraFDCardID", paymentID)
        launchCVVConfirmation.launch(intent)
    }
}

/** Told about the hosted-payment methods the [HppPaymentCache] cache holds. */
interface ToolbarCallback

/** Whether two hosted-payment methods are the same one: both given and with the same id. */
private object PaymentComparator {
    fun isSamePayment(a: HppPayment?, b: HppPayment?): Boolean = a != null && b != null && a.id == b.id
}
