/*
 * Holds one reward's display title, description and price text. Only the image URL may be null.
 */
package com.ixverix.android.dunkindonuts.newloyalty.network.model

data class RewardsModel(val title : String, val desc : String, val imageURL : String? = null, val price : String)
