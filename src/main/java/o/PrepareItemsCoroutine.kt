/*
 * For each item, applies the menu and item defaults, and also applies order details when
 * includeOrderDetails is true. The list is then published on the main dispatcher through
 * SideChannelPostCoroutine.
 */
package o

import core.MenuItemUtils
import core.StoreMenu

import com.ixverix.android.sdk.cart.menu.MenuItem
import app.MenuViewModel

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PrepareItemsCoroutine(
    private val items: List<MenuItem>,
    private val context: Context,
    private val menu: StoreMenu?,
    private val viewModel: MenuViewModel,
    private val includeOrderDetails: Boolean,
    private val orderManager: OrderManager?
) {
    public suspend fun invokeSuspend(result: Any?): Any {
        for (cart: MenuItem in items) {
            MenuItemUtils.applyMenu(
                context,
                cart,
                menu!!
            )
            // Defaults are applied after the menu and before order details for every item.
            MenuViewModel.applyItemDefaults(viewModel, context, cart)
            // orderManager is dereferenced only inside this branch, so it may be null when the
            // flag is false; a null manager with the flag set throws.
            if (includeOrderDetails) {
                MenuViewModel.applyOrderDetails(
                    viewModel,
                    context,
                    cart,
                    menu,
                    orderManager!!
                )
            }
        }
        withContext(Dispatchers.Main) {
            SideChannelPostCoroutine(viewModel, items).invokeSuspend(Unit)
        }
        return Unit
    }
}
