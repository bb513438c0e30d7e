package common

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/**
 * Opens the hosted payment confirmation (CVV) page for a saved card. The page hands back its
 * token in the result's "extraTokenObject" bundle (keys in [TokenExtras]).
 */
class HppPaymentConfirmation private constructor() {

    fun launch(
        title: String,
        cardType: String?,
        cardNumber: String?,
        fdCardId: String?,
        launcher: ActivityResultLauncher<Intent>,
        context: Context
    ) {
        val intent = Intent().setClassName(context, CVV_CONFIRMATION_ACTIVITY)
        intent.putExtra("extraPageTitle", title)
        intent.putExtra("extraCardType", cardType)
        intent.putExtra("extraCardNumber", cardNumber)
        intent.putExtra("extraFDCardID", fdCardId)
        launcher.launch(intent)
    }

    companion object {
        private const val CVV_CONFIRMATION_ACTIVITY =
            "com.ixverix.android.dunkindonuts.hpp.activities.HppCVVConfirmationActivity"
        private val INSTANCE = HppPaymentConfirmation()

        @JvmStatic
        fun getInstance(): HppPaymentConfirmation = INSTANCE
    }
}
