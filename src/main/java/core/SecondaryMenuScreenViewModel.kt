package core

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixverix.android.sdk.cart.menu.MenuCategory
import com.ixverix.android.sdk.cart.menu.MenuItem as MenuProduct

/**
 * The items of a secondary menu, built from the menu's categories.
 */
class SecondaryMenuScreenViewModel : ViewModel() {

    val itemsLiveData = MutableLiveData<List<MenuListItem<*>>>()

    /** Lists the categories; with a category code only that category is listed. */
    fun loadCategories(categories: List<MenuCategory>?, categoryCode: String?) {
        val selected = categories.orEmpty().filter { categoryCode == null || it.categoryId == categoryCode }
        itemsLiveData.value = selected.map { MenuListItem(it) }
    }

    fun findCategoryFor(product: MenuProduct?, categories: List<MenuCategory>?): MenuCategory? = categories?.firstOrNull()

    /** The intent that opens the product's customization screen. */
    fun createCustomizeIntent(
        context: Context, product: MenuProduct?, category: MenuCategory?, nonOrderMenu: Boolean,
        fromHamburgerMenu: Boolean, index: Int, source: String
    ): Intent = Intent().setClassName(context, "com.ixverix.android.dunkindonuts.activities.MenuCustomizeActivity")
        .putExtra("menuItem", product?.toJsonObject()?.toString())
        .putExtra("ddMessage", category?.displayName)
        .putExtra("nonOrderMenu", nonOrderMenu)
        .putExtra("fromHamburgerMenu", fromHamburgerMenu)
        .putExtra("position", index)
        .putExtra("source", source)
}
