/*
 * Holds an order's point totals, each -1 until set, and converts itself to an org.json object by
 * way of Gson.
 */
package com.ixverix.android.sdk.cart.order

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import o.logException
import org.json.JSONObject
import java.io.Serializable

class Points : Serializable {

    @SerializedName("boosted")
    var boosted = -1

    @SerializedName("base")
    var base = -1

    @SerializedName("bonus")
    var bonus = -1

    @SerializedName("earned")
    var earned = -1

    /**
     * Serializes with Gson, then parses the text again; any failure is logged and yields null.
     */
    fun toJSONObject(): JSONObject? {
        var jsonObj: JSONObject? = null
        try {
            val point = Gson().toJson(this)
            jsonObj = JSONObject(point)
        } catch (e: Exception) {
            e.logException()
        }
        return jsonObj
    }
}
