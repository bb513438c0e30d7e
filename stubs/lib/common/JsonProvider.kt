// Stand-in for the location SDK's shared JSON (Moshi) holder (outside code, not in the tree),
// written from its in-tree callers: the Moshi instance with the SDK's adapters (the plain adapter
// objects in au.com.melmeren.point.data, the generated adapters, which Moshi finds itself for
// classes marked @JsonClass, and enums named by @Json), and adapterFor/asInterface giving the adapter of a class.
package common

import au.com.melmeren.point.data.FilterHashSetMoshiAdapter
import au.com.melmeren.point.data.InstantAdapter
import au.com.melmeren.point.data.StopReasonAdapter
import au.com.melmeren.point.data.UrlAdapter
import au.com.melmeren.point.data.UuidAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

object JsonProvider {
    val moshi: Moshi = Moshi.Builder()
        .add(InstantAdapter)
        .add(UrlAdapter)
        .add(UuidAdapter)
        .add(StopReasonAdapter)
        .add(FilterHashSetMoshiAdapter)
        .build()

    private val serializer = Serializer(moshi)

    fun get(): Serializer = serializer

    fun getSerializer(): Serializer = serializer

    fun gson(): Serializer = serializer

    class Serializer(val moshi: Moshi) {
        fun <T> adapterFor(type: Class<T>): JsonAdapter<T> = moshi.adapter(type)

        fun <T> asInterface(type: Class<T>): JsonAdapter<T> = moshi.adapter(type)
    }
}
