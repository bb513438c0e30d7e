/*
 * Failure detail for one reward, giving its reward code together with the error and its message
 * text.
 */
package com.ixverix.android.dunkindonuts.newloyalty.network.response

data class Failure(
    val rewardCode: String,
    val error: String,
    val errorMessage: String
)
