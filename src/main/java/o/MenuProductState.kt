package o

/**
 * The state a product row of the menu section list ([MenuSectionAdapter]) keeps on its product:
 * its NEW badge, whether it shows and has checked its selector, its subcategory, the description
 * built from its modifiers, the default modifiers that are unavailable, and whether a combo offer
 * edited it.
 */
class MenuProductState {
    private var itemNewBadgeVisible = false
    private var showItemSelectorRadioBtn = false
    private var itemSelectorRadioBtnChecked = false
    private var subCategoryId: String? = null
    private var itemDescription: String? = null
    private var comboOfferEdited = false
    private var unavailableDefaultModifierList: MutableList<ModifierValue> = mutableListOf()

    fun getItemNewBadgeVisible(): Boolean = itemNewBadgeVisible

    fun setItemNewBadgeVisible(visible: Boolean) {
        itemNewBadgeVisible = visible
    }

    fun getShowItemSelectorRadioBtn(): Boolean = showItemSelectorRadioBtn

    fun getItemSelectorRadioBtnChecked(): Boolean = itemSelectorRadioBtnChecked

    fun setItemSelectorRadioBtnChecked(checked: Boolean) {
        itemSelectorRadioBtnChecked = checked
    }

    fun getSubCategoryId(): String? = subCategoryId

    fun getItemDescription(): String? = itemDescription

    fun setItemDescription(description: String?) {
        itemDescription = description
    }

    fun setComboOfferEdited(edited: Boolean) {
        comboOfferEdited = edited
    }

    fun getUnavailableDefaultModifierList(): MutableList<ModifierValue> = unavailableDefaultModifierList

    fun setUnavailableDefaultModifierList(list: MutableList<ModifierValue>) {
        unavailableDefaultModifierList = list
    }
}
