/*
 * Gson-mapped response that carries one optional content value, which can be assigned only inside
 * the class. Equality and hashing depend on that value alone, and null hashes to zero.
 */
package app

import com.google.gson.annotations.SerializedName

class ContentResponse {


    @SerializedName(value = "content")
    var content: Content? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentResponse) return false

        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        return content?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "enabledColor4WTKRHQ(asInterface=$content)"
    }


}
