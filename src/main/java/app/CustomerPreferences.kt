package app

import com.ixverix.android.dunkindonuts.data.DunkinUser

/**
 * The signed-in customer's id as the marketing SDK is told it: the user id of the signed-in
 * user's app account (see [DunkinUser.getCustomerId]), or null for a guest or when there is none.
 */
class CustomerPreferences private constructor() {

    fun getCustomerId(): String? = DunkinUser().customerId

    companion object {
        @JvmStatic
        val instance = CustomerPreferences()
    }
}
