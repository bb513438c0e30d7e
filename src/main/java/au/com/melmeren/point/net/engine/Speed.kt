package au.com.melmeren.point.net.engine

import core.JsonModel

/** @suppress */
@JsonModel(generated = true)
data class Speed(val velocityX: Float = 0.0f, val velocityY: Float = 0.0f) {
    /**
     * The text shows velocityX and then velocityY, under the labels in the string rather than the
     * property names.
     */
    override fun toString(): String = "Speed(onTransact=$velocityX, asInterface=$velocityY)"
}
