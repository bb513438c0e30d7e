/*
 * A persistence error, typed as 17, whose fatal flag the caller must always supply. It has no
 * equals or hashCode overrides, so instances compare by identity.
 */
package au.com.melmeren.point

import android.os.Parcel
import android.os.Parcelable
import au.com.melmeren.point.net.engine.BDError

class BDPersistenceError(private val reason: String, private val isFatal:Boolean): BDError() {
    override fun getErrorReason(): String = reason
    override fun getErrorType(): Int = 17

    override fun isFatalError(): Boolean = isFatal

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(getErrorReason())
        dest.writeBoolean(isFatalError())
    }

    /**
     * The reason is read and then the flag, matching writeToParcel, and a null reason becomes an
     * empty string.
     */
    constructor(parcel: Parcel) : this(
        reason = parcel.readString() ?: "",
        isFatal = parcel.readBoolean()
    )

    companion object {
        // This is exposed as a static field so Android can rebuild instances from a Parcel.
        @JvmField
        val CREATOR = object : Parcelable.Creator<BDPersistenceError> {
            override fun createFromParcel(parcel: Parcel): BDPersistenceError {
                return BDPersistenceError(parcel)
            }

            override fun newArray(size: Int): Array<BDPersistenceError?> {
                return arrayOfNulls(size)
            }
        }
    }
}
