package o

import com.ixverix.android.sdk.cart.menu.MenuManager
import com.ixverix.android.sdk.store.Store
import common.ApiCallback

/**
 * The order service's menu call: fetches a store's menu through the menu manager and reports the
 * result, or the failure, to a ServiceCallback.
 */
class OrderService private constructor() {

    fun retrieveMenu(store: Store?, callback: ServiceCallback<Any?>) {
        MenuManager.getInstance().retrieveMenu(store, object : ApiCallback<String> {
            override fun complete(code: Int, result: String?) {
                callback.complete(code, result)
            }

            override fun error(error: Throwable?) {
                callback.error(error)
            }
        })
    }

    companion object {
        private val instance = OrderService()

        @JvmStatic
        fun getInstance(): OrderService = instance
    }
}
