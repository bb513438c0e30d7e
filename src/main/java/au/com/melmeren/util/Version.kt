package au.com.melmeren.util

import java.io.Serializable

import o.startListeningForEvents

/**
 * A class for containing and comparing component versioning.
 */
@startListeningForEvents(asInterface = true)
data class Version (
    val major : Int,
    val minor : Int,
    val revision: Int
) : Serializable{
}
