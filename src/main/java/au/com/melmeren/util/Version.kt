package au.com.melmeren.util

import java.io.Serializable

import com.squareup.moshi.JsonClass

/**
 * A class for containing and comparing component versioning.
 */
@JsonClass(generateAdapter = true)
data class Version (
    val major : Int,
    val minor : Int,
    val revision: Int
) : Serializable{
}
