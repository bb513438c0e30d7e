package o

import android.content.Context

/**
 * Builds the description a selected product row of the menu section list ([MenuSectionAdapter])
 * shows: the names of the default values of its modifier groups, each followed by ", ".
 */
object MenuItemHelper {

    @JvmStatic
    fun buildItemDescription(context: Context?, product: MenuProduct, user: UserManager?) {
        val description = StringBuilder()
        product.modifierGroups?.forEach { group ->
            group.modifierValues?.filter { it.isDefault && !it.name.isNullOrEmpty() }?.forEach {
                description.append(it.name).append(", ")
            }
        }
        product.localState.setItemDescription(description.toString())
    }
}
