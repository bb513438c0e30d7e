/*
 * Plain model of an id and a flag, with Gson names matching the mapper's keys and Serializable for
 * Java serialization.
 */
package com.ixverix.android.dunkindonuts.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CompleteCyclicOffer : Serializable {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("showedSuccessModal")
    var showedSuccessModal = false
}
