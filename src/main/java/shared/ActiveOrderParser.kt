package shared

import org.json.JSONException
import org.json.JSONObject

/**
 * Reads the ids of the saved active order.
 */
object ActiveOrderParser {

    private var storeId: Int = 0

    /** The order id of the saved order's JSON, or an empty string when it has none. */
    @JvmStatic
    fun getOrderId(json: String): String {
        return try {
            val order = JSONObject(json)
            storeId = order.optInt("storeId", 0)
            order.optString("orderId", order.optString("id", ""))
        } catch (e: JSONException) {
            ""
        }
    }

    /** The store id of the order last read by [getOrderId], 0 when unknown. */
    @JvmStatic
    fun getOrderTypeId(): Int = storeId
}
