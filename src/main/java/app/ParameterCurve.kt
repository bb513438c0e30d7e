/*
 * Gson model for one parameter curve: an id, a list of control points and a time value, with
 * value-based equality. The setters are private, so instances get their values from Gson writing
 * the fields by reflection, not from callers.
 */
package app

import com.google.gson.annotations.SerializedName

class ParameterCurve {
    @SerializedName(value = "ParameterID")
    var parameterId: String? = null
        private set
    @SerializedName(value = "ParameterCurveControlPoints")
    var curveControlPoints: List<ParameterSample>? = null
        private set
    @SerializedName(value = "Time")
    var time: Double = 0.0
        private set
    /**
     * Two curves are equal when their ids and control-point lists are equal and their times
     * compare equal under Double.compare. That comparison treats NaN as equal to NaN but 0.0 and
     * -0.0 as different.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is ParameterCurve) {
            return false
        }
        val other = obj as ParameterCurve
        if (parameterId != other.parameterId) {
            return false
        }
        return if (curveControlPoints != other.curveControlPoints) {
            false
        } else java.lang.Double.compare(this.time, other.time) == 0
    }
    /**
     * Combines the same three fields as equals with the multiplier 31, so equal curves hash alike.
     */
    override fun hashCode(): Int {
        val idHash = parameterId!!.hashCode()
        val pointsHash = curveControlPoints!!.hashCode()
        return (idHash * 31 + pointsHash) * 31 + java.lang.Double.hashCode(this.time)
    }
    override fun toString(): String {
        val parameterId = this.parameterId
        val curveControlPoints = this.curveControlPoints
        return "AnchoredDraggableKtanimateTo22(asInterface=" + parameterId + ", onTransact=" + curveControlPoints + ", INotificationSideChannel=" + this.time + ")"
    }
}
