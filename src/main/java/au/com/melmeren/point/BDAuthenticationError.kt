/*
 * An authentication error that carries a reason and a fatal flag, fatal by default, under error
 * type 3. It is written to a Parcel as the reason string followed by the flag. The parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package au.com.melmeren.point

import android.os.Parcel
import android.os.Parcelable
import au.com.melmeren.point.net.engine.BDError

/**
 * Represents errors related to authentication
 *
 * @property[reason] the reason for the error
 * @property[isFatal] indicates whether the error is fatal for the calling operation
 */
open class BDAuthenticationError(private val reason: String, private val isFatal: Boolean = true) : BDError() {
    /**
     * The reads must follow the write order in writeToParcel, and a null reason string throws
     * here.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readBoolean())

    override fun getErrorReason(): String ="$reason"

    override fun isFatalError(): Boolean = isFatal

    override fun getErrorType(): Int = 3

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(getErrorReason())
        dest.writeBoolean(isFatalError())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This requires the exact same runtime class, so a subclass instance never equals a base
        // instance with the same fields.
        if (javaClass != other?.javaClass) return false

        other as BDAuthenticationError

        if (getErrorReason() != other.getErrorReason()) return false
        if (isFatalError() != other.isFatalError()) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashing only the reason still agrees with equals, because equal errors always share a
        // reason.
        return getErrorReason().hashCode()
    }

    class AuthenticationErrorCreator : Parcelable.Creator<BDAuthenticationError> {
        override fun createFromParcel(parcel: Parcel): BDAuthenticationError {
            return BDAuthenticationError(parcel)
        }

        override fun newArray(size: Int): Array<BDAuthenticationError?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR = AuthenticationErrorCreator()
    }
}
