/*
 * Requires implementers to produce a JSONObject; toJson itself uses neither type parameter.
 */
package o

import org.json.JSONObject

interface RoundRectDrawableWithShadowRoundRectHelper<X : ArrayMap, Y : setAddPaddingForCorners<*>> {
    fun toJson(): JSONObject
}
