// Stand-in for the data type check of the MoEngage SDK (no MoEngage artifact is served), written
// from the in-tree caller (UserIdentityHandler): the DataTypes kind of an attribute value, or null
// for a value of no kind the SDK tracks.
package com.moengage.core.internal.data

import com.moengage.core.internal.model.DataTypes
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date

internal fun Any.getDataType(): DataTypes? = when (this) {
    is String -> DataTypes.STRING
    is Int -> DataTypes.INTEGER
    is Long -> DataTypes.LONG
    is Double -> DataTypes.DOUBLE
    is Float -> DataTypes.FLOAT
    is Boolean -> DataTypes.BOOLEAN
    is Date -> DataTypes.DATE
    is android.location.Location -> DataTypes.LOCATION
    is JSONArray -> DataTypes.JSON_ARRAY
    is JSONObject -> DataTypes.JSON_OBJECT
    else -> null
}
