/*
 * Gson model holding one parameter id and its numeric value, compared by value. Values arrive
 * through Gson's reflective field writes, since the setters are private.
 */
package app

import com.google.gson.annotations.SerializedName

class ParameterValueEntry {
    @SerializedName(value = "ParameterID")
    var parameterId: String? = null
        private set
    @SerializedName(value = "ParameterValue")
    var parameterValue: Double = 0.0
        private set
    /**
     * Two entries are equal when their ids match and their values match under Double.compare. So
     * NaN equals NaN and 0.0 differs from -0.0, consistent with the Double.hashCode used in
     * hashCode.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is ParameterValueEntry) {
            return false
        }
        val other = obj as ParameterValueEntry
        return if (parameterId == other.parameterId) {
            java.lang.Double.compare(this.parameterValue, other.parameterValue) == 0
        } else false
    }
    override fun hashCode(): Int {
        var result = parameterId!!.hashCode()
        return result * 31 + java.lang.Double.hashCode(this.parameterValue)
    }
    override fun toString(): String {
        val parameterId = this.parameterId
        return "AnchoredDraggableKtAlwaysDrag1(onTransact=" + parameterId + ", asInterface=" + this.parameterValue + ")"
    }
}
