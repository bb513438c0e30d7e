/*
 * Holds a list of PromoModule items from "data" together with the "paging" value kept as a plain
 * string.
 */
package com.ixverix.android.sdk.settings.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import o.PagedDataHolder

class PromoModuleSet : Serializable, PagedDataHolder<PromoModule> {

    @SerializedName("data")
    override var data: List<PromoModule>? = null

    @SerializedName("paging")
    override var paging: String? = null

}
