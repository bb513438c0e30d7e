/*
 * Holds two float velocity components, both zero by default, with a Moshi-generated JSON adapter.
 */
package au.com.melmeren.point.net.engine

import com.squareup.moshi.JsonClass as JsonModel

/** @suppress */
@JsonModel(generateAdapter = true)
data class Speed(val velocityX: Float = 0.0f, val velocityY: Float = 0.0f) {
    override fun toString(): String = "Speed(onTransact=$velocityX, asInterface=$velocityY)"
}
