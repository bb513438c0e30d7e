/*
 * Bundles one sync result: a categories array, optional intervals, ids of deleted campaigns, a
 * mutable list of card payloads, an all-tab flag and accessibility data per image type.
 */
package com.moengage.cards.core.internal.model

import com.moengage.campaigns.core.model.AccessibilityData
import com.moengage.cards.core.model.enums.CardStaticImageType
import org.json.JSONArray

internal class SyncData(
    val categoriesList: JSONArray,
    val syncInterval: SyncInterval?,
    val deletedCampaigns: Set<String>,
    val cardList: MutableList<CardPayload>,
    val shouldShowAllTab: Boolean,
    val accessibilityData: Map<CardStaticImageType, AccessibilityData?>
)
