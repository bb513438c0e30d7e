/*
 * Holds a menu item's local state in mutable fields, covering subcategory, selector radio button,
 * description, combo edit flag, unavailable modifiers and new badge. It is serializable through
 * Java Serializable and also through Gson.
 */
package com.ixverix.android.sdk.cart.menu

import com.google.gson.annotations.SerializedName
import common.ModifierItem
import java.io.Serializable

/**
 * Local State for Menu Items
 */

class MenuItemLocalState : Serializable {

    @SerializedName("subCategoryId")
    var subCategoryId: String? = null

    @SerializedName("showItemSelectorRadioBtn")
    var showItemSelectorRadioBtn: Boolean = false

    @SerializedName("itemSelectorRadioBtnChecked")
    var itemSelectorRadioBtnChecked: Boolean = false

    /**
     * The JSON key is itemDescriptions, plural, although the property is singular.
     */
    @SerializedName("itemDescriptions")
    var itemDescription: String? = null

    @SerializedName("comboOfferEdited")
    var comboOfferEdited:Boolean = false

    @SerializedName("modifierUnavailable")
    var modifierUnavailable:String? = null

    /**
     * The JSON key here is defaultModifierUnavailable, not the property name.
     */
    @SerializedName("defaultModifierUnavailable")
    var unavailableDefaultModifierList: MutableList<ModifierItem> = mutableListOf()

    @SerializedName("itemNewBadgeVisible")
    var itemNewBadgeVisible:Boolean = false
}
