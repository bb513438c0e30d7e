/*
 * Kinds of streamed content, each serialized by Gson as the numeric string in its annotation.
 */
package au.com.melmeren.point.net.engine

import com.google.gson.annotations.SerializedName

/**
 *  The type of stream
 */
enum class StreamType(private val value: Int){
    @SerializedName("1")
    CONTEXT(1),
    @SerializedName("2")
    RESPONSE_TEXT(2),
    @SerializedName("3")
    RESPONSE_IDENTIFIER(3),
}
