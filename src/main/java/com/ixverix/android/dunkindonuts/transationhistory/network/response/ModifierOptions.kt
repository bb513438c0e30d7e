package com.ixverix.android.dunkindonuts.transationhistory.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Store Modifier Options
 * JSON Example Below:
 * {
 * "modifierOptions": [
 * {
 *   "menuItemId": "10006",
 *  "plu": "0000010006",
 *   "itemDescription": "Green Tea",
 *   "quantity": 1,
 *   "priceTotal": 5,
 *   "currentlyUnavailable": false
 * },
 * {
 *   "menuItemId": "10006",
 *   "plu": "0000010006",
 *   "itemDescription": "Green Tea",
 *   "quantity": 1,
 *   "priceTotal": 5,
 *   "currentlyUnavailable": false
 * }
 * ]
 * }
 */
data class ModifierOptions(
    @SerializedName("menuItemId")
    val menuItemId: Int,
    @SerializedName("plu")
    val plu: String,
    @SerializedName("itemDescription")
    val itemDescription: String,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("priceTotal")
    val priceTotal: Double,
    @SerializedName("currentlyUnavailable")
    val currentlyUnavailable: Boolean,
    @SerializedName("calories")
    val calories: String
) : Serializable
