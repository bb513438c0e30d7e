/*
 * A geo-trigger error, typed as 14, with a reason and a fatal flag that defaults to false.
 * Equality and hashing cover both fields. It round-trips through a Parcel as the reason and then
 * the flag, and CREATOR rebuilds it.
 */
package au.com.melmeren.point

import android.os.Parcel
import android.os.Parcelable
import au.com.melmeren.point.net.engine.BDError

internal class BDGeoTriggerError(private val reason: String, private val isFatal:Boolean = false): BDError() {
    override fun getErrorReason(): String = reason
    override fun getErrorType(): Int = 14

    override fun isFatalError(): Boolean = isFatal

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(getErrorReason())
        dest.writeBoolean(isFatalError())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BDGeoTriggerError) return false

        if (reason != other.reason) return false
        return isFatal == other.isFatal
    }

    override fun hashCode(): Int {
        var result = reason.hashCode()
        // The flag is folded into the reason hash with the usual 31 multiplier, so errors that
        // differ only in fatality usually hash apart.
        result = 31 * result + isFatal.hashCode()
        return result
    }

    override fun toString(): String = "BDGeoTriggerError(reason=$reason, isFatal=$isFatal)"

    constructor(parcel: Parcel) : this(
        reason = parcel.readString() ?: "",
        isFatal = parcel.readBoolean()
    )

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BDGeoTriggerError> {
            override fun createFromParcel(parcel: Parcel): BDGeoTriggerError {
                return BDGeoTriggerError(parcel)
            }

            override fun newArray(size: Int): Array<BDGeoTriggerError?> {
                return arrayOfNulls(size)
            }
        }
    }
}
