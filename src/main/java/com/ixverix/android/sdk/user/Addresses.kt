/*
 * Holds a page of addresses from "data" and "paging" and can turn itself back into an org.json
 * object.
 */
package com.ixverix.android.sdk.user

import com.ixverix.android.sdk.store.PagingResponse
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import app.Address
import common.ExceptionLogger
import org.json.JSONObject
import java.io.Serializable

data class Addresses(
    @SerializedName("data")
    val data: ArrayList<Address>? = null,
    @SerializedName("paging")
    val paging: PagingResponse? = null
): Serializable {
    /**
     * Writes this object to JSON text through Gson, then parses that text; on any failure it logs
     * and returns null.
     */
    fun toJSONObject(): JSONObject? {
        var jsonObject: JSONObject? = null

        try {
            // A default Gson omits null fields, so the result lacks those keys.
            jsonObject =  JSONObject(GsonInstrumentation.toJson(Gson(), this))
        } catch (e: Exception) {
            ExceptionLogger.logException(e)
        }

        return jsonObject
    }
}
