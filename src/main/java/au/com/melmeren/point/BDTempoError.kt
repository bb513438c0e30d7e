/*
 * A tempo error, typed as 15 and non-fatal by default, that is parcelled through CREATOR as its
 * reason string alone.
 */
package au.com.melmeren.point

import android.os.Parcel
import android.os.Parcelable
import au.com.melmeren.point.net.engine.BDError

class BDTempoError(private val reason: String, private val isFatal: Boolean = false) : BDError() {

    override fun getErrorReason(): String = reason

    override fun getErrorType(): Int = 15

    override fun isFatalError(): Boolean = isFatal

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is left out, so the parcel constructor restores only the reason.
        dest.writeString(getErrorReason())
    }

    constructor(parcel: Parcel) : this(
        reason = parcel.readString() ?: ""
    )

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BDTempoError> {
            override fun createFromParcel(parcel: Parcel): BDTempoError {
                return BDTempoError(parcel)
            }

            override fun newArray(size: Int): Array<BDTempoError?> {
                return arrayOfNulls(size)
            }
        }
    }
}
