/*
 * Holds one time and value pair that Gson maps from the Time and ParameterValue JSON keys; both
 * default to 0.0, and the setters are private, so outside code only reads them.
 */
package app

import com.google.gson.annotations.SerializedName

class ParameterSample {
    @SerializedName("Time")
    var time: Double = 0.0
        private set

    @SerializedName("ParameterValue")
    var parameterValue: Double = 0.0
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ParameterSample) {
            return false
        }
        // compareTo, unlike ==, counts NaN equal to NaN and 0.0 different from -0.0.
        if (parameterValue.compareTo(other.parameterValue) != 0) {
            return false
        }
        return time.compareTo(other.time) == 0
    }

    override fun hashCode(): Int {
        // Double.hashCode agrees with compareTo, so equal samples, NaN included, hash alike.
        var result = parameterValue.hashCode()
        result = 31 * result + time.hashCode()
        return result
    }

    override fun toString(): String {
        return "maxValueOrNaN(asInterface=$parameterValue, INotificationSideChannel=$time)"
    }

}
