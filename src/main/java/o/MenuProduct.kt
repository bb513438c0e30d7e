package o

import com.ixverix.android.sdk.data.Image

/**
 * A product of the menu section list ([MenuSectionAdapter]) of another version of the app: its id,
 * name, template, images, badges, modifier groups, offer type ("DLT" for a free item), whether it is
 * a mystery product, and the state its row keeps on it.
 */
class MenuProduct {
    val id: String? = null
    val name: String? = null
    val template: String? = null
    val images: List<Image>? = null
    val badges: List<ProductBadge>? = null
    val modifierGroups: List<ModifierGroup>? = null
    val offerType: String? = null
    val isMystery: Boolean = false
    val localState: MenuProductState = MenuProductState()
}
