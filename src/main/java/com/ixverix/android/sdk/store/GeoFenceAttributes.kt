/*
 * Holds three boolean flags, each false by default, whose JSON keys match their property names.
 */
package com.ixverix.android.sdk.store

import com.google.gson.annotations.SerializedName

class GeoFenceAttributes {
    @SerializedName("curbside")
    var curbside: Boolean = false

    @SerializedName("driveThru")
    var driveThru: Boolean = false

    @SerializedName("walkIn")
    var walkIn: Boolean = false
}
