/*
 * Gson-populated wrapper around a single DisplayStyle. Equality, hash and text all follow that one
 * value, and each of them throws if the "display" key was missing.
 */
package app

import com.google.gson.annotations.SerializedName

class DisplayConfig {
    @SerializedName("display")
    lateinit var display: DisplayStyle
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayConfig) return false

        if (this.display != other.display) return false

        return true
    }

    override fun hashCode(): Int {
        return this.display.hashCode()
    }

    override fun toString(): String {
        return "resolveColorg2O1Hgs(asBinder=${display})"
    }

}
