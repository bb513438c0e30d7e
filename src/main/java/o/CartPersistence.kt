package o

import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager

/**
 * Whether the member's shopping cart is saved to be offered again later (the perks persistent
 * cart). The flag is kept with the app's settings; deleting the saved cart clears it.
 */
class CartPersistence private constructor() {

    var isCartSaved: Boolean
        get() = DunkinSettingsManager.getInstance().getSetting(KEY_CART_SAVED, false) == true
        set(value) = DunkinSettingsManager.getInstance().putSetting(KEY_CART_SAVED, value)

    companion object {
        private const val KEY_CART_SAVED = "cartSaved"
        private val INSTANCE = CartPersistence()

        fun getInstance(): CartPersistence = INSTANCE
    }
}
