package common

import android.content.Context
import androidx.lifecycle.ViewModel
import com.ixverix.android.sdk.cart.menu.MenuCategory

/**
 * The menu screen's categories and the addresses of its nutrition documents.
 */
class MenuViewModel : ViewModel() {

    /** The menu screen's model in the app package: the loaded menu's categories as the screen shows them. */
    private val menu = app.MenuViewModel()
    private var loadedFor: OrderType? = null

    fun getCuratedCategories(): List<MenuCategory> = menu.curatedCategories() ?: emptyList()

    fun getListCategories(): List<MenuCategory> = menu.sortedCategories() ?: emptyList()

    /** The menu is loaded again when there is none, or it was loaded for another order type. */
    fun shouldRefreshMenu(currentCategories: List<MenuCategory>?, orderType: OrderType?): Boolean =
        (currentCategories.isNullOrEmpty() || loadedFor != orderType).also { loadedFor = orderType }

    /** The documents' allergen, ingredient and nutrition guides (the app's own addresses when there are none). */
    fun getAllergenInfoUrl(context: Context?): String = menu.allergenUrl(context!!)

    fun getIngredientInfoUrl(context: Context?): String = menu.ingredientUrl(context!!)

    fun getNutritionInfoUrl(context: Context?): String = menu.nutritionUrl(context!!)
}
