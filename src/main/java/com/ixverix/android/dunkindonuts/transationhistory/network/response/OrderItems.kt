package com.ixverix.android.dunkindonuts.transationhistory.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Store Order Items
 * JSON Example Below:
 * {
 *  "menuGroupId": "10000",
 *  "categoryId": "59c635dd-4fdb-4183-ef60-08d5ae5edec6",
 *  "menuItemId": "10006",
 *  "orderItemId": "1e9d6031-a9f5-4167-2784-08d5ae5f53d1",
 *  "plu": "0000010006",
 *  "itemDescription": "Greentea",
 *  "pricePerUnitAfterMods": 5,
 *  "pricePerUnitBeforeMods": 0,
 *   "priceTotal": 5,
 *   "quantity": 1,
 *   "currentlyUnavailable": false,
 *   "modifierOptions": [......................]
 * }
 */
data class OrderItems(
    @SerializedName("menuGroupId")
    val menuGroupId: String,
    @SerializedName("categoryId")
    val categoryId: String,
    @SerializedName("menuItemId")
    val menuItemId: Int,
    @SerializedName("orderItemId")
    val orderItemId: String,
    @SerializedName("plu")
    val plu: String,
    @SerializedName("itemDescription")
    val itemDescription: String,
    @SerializedName("pricePerUnitAfterMods")
    val pricePerUnitAfterMods: Double,
    @SerializedName("pricePerUnitBeforeMods")
    val pricePerUnitBeforeMods: Double,
    @SerializedName("priceTotal")
    val priceTotal: Double,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("calories")
    val calories: String,
    @SerializedName("currentlyUnavailable")
    val currentlyUnavailable: Boolean,
    @SerializedName("modifierOptions")
    val modifierOptions: List<ModifierOptions>
) : Serializable
