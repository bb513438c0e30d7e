/*
 * A Chat AI error, typed as 18, whose reason and fatal flag default to a generic message and
 * false. It is parcelled as the reason only and rebuilt through the nested creator.
 */
package au.com.melmeren.point

import android.os.Parcel
import android.os.Parcelable
import au.com.melmeren.point.net.engine.BDError

/**
 * Represents errors related to Chat AI
 *
 */
class ChatAIError(private val reason: String = "Chat AI Error", private val isFatal: Boolean = false) : BDError() {

    override fun getErrorReason(): String = reason

    override fun getErrorType(): Int = 18

    override fun isFatalError(): Boolean = isFatal

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(getErrorReason())
    }

    class ChatAIErrorCreator : Parcelable.Creator<ChatAIError> {
        override fun createFromParcel(parcel: Parcel): ChatAIError {
            // A null string read here becomes the text "null" through toString, and the flag falls
            // back to false.
            return ChatAIError(parcel.readString().toString())
        }

        override fun newArray(size: Int): Array<ChatAIError?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR = ChatAIErrorCreator()
    }
}
