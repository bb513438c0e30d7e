package com.ixverix.android.dunkindonuts.transationhistory.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Store Check In information
 * JSON Example Below:
 *
 * {
 * "curbSide": [],
 * "driveThrough": [],
 * "inStore": []
 * }
 */

data class CheckIn(
    @SerializedName("inStore")
    val inStore: List<String>,
    @SerializedName("driveThrough")
    val driveThrough: List<String>,
    @SerializedName("curbSide")
    val curbSide: List<String>
) : Serializable
