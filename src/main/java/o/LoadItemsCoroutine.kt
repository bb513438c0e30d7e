/*
 * Applies the menu and then item defaults to each item in turn, and afterwards switches to the
 * main dispatcher so that LoadItemsPostCoroutine can publish the same list.
 */
package o

import core.MenuItemUtils
import core.StoreMenu

import com.ixverix.android.sdk.cart.menu.MenuItem
import app.MenuViewModel

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadItemsCoroutine(
    private val items: List<MenuItem>,
    private val context: Context,
    private val menu: StoreMenu?,
    private val viewModel: MenuViewModel
) {
    public suspend fun invokeSuspend(result: Any?): Any {
        for (cart: MenuItem in items) {
            MenuItemUtils.applyMenu(
                context,
                cart,
                menu!!
            )
            MenuViewModel.applyItemDefaults(
                viewModel,
                context,
                cart
            )
        }
        withContext(Dispatchers.Main) {
            LoadItemsPostCoroutine(viewModel, items).invokeSuspend(Unit)
        }
        return Unit
    }
}
