/*
 * Posts the item list to the view model's prepared-items LiveData and ignores the result argument.
 */
package o

import com.ixverix.android.sdk.cart.menu.MenuItem
import app.MenuViewModel

internal class SideChannelPostCoroutine(
    private val viewModel: MenuViewModel,
    private val items: List<MenuItem>
) {
    public fun invokeSuspend(result: Any?): Any {
        viewModel.getPreparedItems().postValue(items)
        return Unit
    }
}
