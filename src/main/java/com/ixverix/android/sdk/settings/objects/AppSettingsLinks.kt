package com.ixverix.android.sdk.settings.objects

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import o.CodeLookup
import o.PagedItems

/**
 * Page of link entries looked up by code. Gson reads the SerializedName keys and the LoganSquare
 * mapper writes the same keys, so renaming one requires renaming the other.
 */
class AppSettingsLinks : Serializable, CodeLookup<AppSettingsLinksData>, PagedItems<AppSettingsLinksData> {

    @SerializedName("data")
    private var data: List<AppSettingsLinksData>? = null
    @SerializedName("paging")
    override var paging: String? = null

    override fun getItems(): List<AppSettingsLinksData>? {
        return data
    }

    fun setItems(items: List<AppSettingsLinksData>?) {
        data = items
    }

    /** Returns the first link with the given code, or null if there is none or the code is empty. */
    override fun findByCode(code: String?): AppSettingsLinksData? {
        if (data == null || code == null || code.isEmpty()) return null
        return data!!.firstOrNull { it.code == code }
    }
}
