/*
 * Holds a page of contact records plus paging text. The "data" JSON key fills contactInfoData.
 */
package com.ixverix.android.sdk.settings.objects

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import o.SharedPreferencesMigrationdefault
import o.PagedItems

class ContactInfo : Serializable, PagedItems<ContactInfoData>, SharedPreferencesMigrationdefault<ContactInfoData> {

    @SerializedName("data")
    var contactInfoData: List<ContactInfoData>? = null
    @SerializedName("paging")
    override var paging: String? = null

    /**
     * Returns the same list reference as contactInfoData, with no copy.
     */
    override fun getItems(): List<ContactInfoData>? {
        return contactInfoData
    }
}
