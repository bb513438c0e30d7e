/*
 * HTML in-app config for nudges, adding a screen position and narrowing campaignPayload to the
 * nudge payload type; other values go to the HTML base.
 */
package com.moengage.inapp.internal.model.configmeta

import com.moengage.inapp.internal.model.HtmlNudgeCampaignPayload
import com.moengage.inapp.model.enums.InAppPosition

internal class HtmlNudgeConfigMeta(
    content: String,
    val position: InAppPosition,
    override val campaignPayload: HtmlNudgeCampaignPayload,
    version: Int
) : HtmlInAppConfigMeta(
    content,
    campaignPayload,
    version
)
