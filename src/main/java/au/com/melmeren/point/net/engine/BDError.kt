package au.com.melmeren.point.net.engine

import android.os.Parcelable

/**
 * Subclasses supply the code, the message and whether the error is recoverable, plus their own
 * Parcelable writing.
 */
abstract class BDError : Parcelable {

    abstract fun errorCode(): Int
    abstract fun message(): String
    abstract fun isRecoverable(): Boolean

    companion object
}
