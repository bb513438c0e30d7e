package com.raltetia.roktsdk

import android.os.Parcelable
import com.raltetia.core.models.PartnerAppConfigMode
import com.raltetia.core.models.PartnerCacheConfig
import kotlinx.parcelize.Parcelize

/**
 * PartnerDataInfo is used to store information related to the current active partner.
 */
@Parcelize
data class PartnerDataInfo(
    val executeId: String,
    val viewName: String,
    val attributes: Map<String, String>? = null,
    val timeStampedViewName: String? = null,
    val isOverlay: Boolean = false,
    val partnerAppConfigMode: PartnerAppConfigMode? = null,
    val partnerCacheConfig: PartnerCacheConfig? = null
) : Parcelable
