/*
 * A remote-config error, typed as 13, that is non-fatal unless the caller says otherwise. Android
 * can rebuild it from a Parcel through CREATOR.
 */
package au.com.melmeren.point

import android.os.Parcel
import android.os.Parcelable
import au.com.melmeren.point.net.engine.BDError

class BDRemoteConfigError(private val reason: String, private val isFatal: Boolean = false) : BDError() {

    override fun getErrorReason(): String = reason

    override fun getErrorType(): Int = 13

    override fun isFatalError(): Boolean = isFatal

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the reason is written, and the fatal flag is not part of the parcel.
        dest.writeString(getErrorReason())
    }

    constructor(parcel: Parcel) : this(
        reason = parcel.readString() ?: ""
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BDRemoteConfigError> = object : Parcelable.Creator<BDRemoteConfigError> {
            override fun createFromParcel(parcel: Parcel): BDRemoteConfigError {
                return BDRemoteConfigError(parcel)
            }

            override fun newArray(size: Int): Array<BDRemoteConfigError?> {
                return arrayOfNulls(size)
            }
        }
    }

}
