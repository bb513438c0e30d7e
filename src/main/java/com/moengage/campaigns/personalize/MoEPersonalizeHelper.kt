/*
 * Provides the public entry points that record when personalization experiences and offerings are
 * shown or clicked. Each method resolves an SDK instance from the optional workspaceId. When none
 * is found, it logs and returns without tracking. Otherwise it passes a fixed event name to
 * trackExperienceEvent or trackOfferingEvent. Experience calls take either one campaign meta map
 * or a list, and click calls add a trailing true. @JvmOverloads lets Java callers omit the
 * trailing optional parameters.
 */
package com.moengage.campaigns.personalize

import android.content.Context
import com.moengage.campaigns.personalize.internal.trackExperienceEvent
import com.moengage.campaigns.personalize.internal.trackOfferingEvent
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.logger.Logger

object MoEPersonalizeHelper {

    private val tag = "CAMPAIGNS_CORE_1.2.0_MoEPersonalizeHelper"

    @JvmOverloads
    fun experienceShown(context: Context, campaignMeta: Map<String, Any>, workspaceId: String? = null) {
        // A null workspaceId goes straight to getSdkInstance, which decides which instance that
        // means.
        val sdkInstance = SdkInstanceManager.getSdkInstance(workspaceId)
        if (sdkInstance == null) {
            Logger.print { "$tag experienceShown() : workspaceId is invalid" }
            return
        }
        // Wrapping the single map in listOf lets both overloads share the list-based tracking
        // call.
        context.trackExperienceEvent(sdkInstance, "MOE_PERSONALIZATION_MESSAGE_SHOWN", listOf(campaignMeta))
    }

    @JvmOverloads
    fun experienceShown(context: Context, campaignMetas: List<Map<String, Any>>, workspaceId: String? = null) {
        val sdkInstance = SdkInstanceManager.getSdkInstance(workspaceId)
        if (sdkInstance == null) {
            Logger.print { "$tag experienceShown() : workspaceId is invalid" }
            return
        }
        context.trackExperienceEvent(sdkInstance, "MOE_PERSONALIZATION_MESSAGE_SHOWN", campaignMetas)
    }

    @JvmOverloads
    fun experienceClicked(context: Context, campaignMeta: Map<String, Any>, workspaceId: String? = null) {
        val sdkInstance = SdkInstanceManager.getSdkInstance(workspaceId)
        if (sdkInstance == null) {
            Logger.print { "$tag experienceClicked() : workspaceId is invalid" }
            return
        }
        // The trailing true is the only argument separating this from the shown call, which leaves
        // that parameter out.
        context.trackExperienceEvent(sdkInstance, "MOE_PERSONALIZATION_MESSAGE_CLICKED", listOf(campaignMeta), true)
    }

    @JvmOverloads
    fun experienceClicked(context: Context, campaignMetas: List<Map<String, Any>>, workspaceId: String? = null) {
        val sdkInstance = SdkInstanceManager.getSdkInstance(workspaceId)
        if (sdkInstance == null) {
            Logger.print { "$tag experienceClicked() : workspaceId is invalid" }
            return
        }
        context.trackExperienceEvent(sdkInstance, "MOE_PERSONALIZATION_MESSAGE_CLICKED", campaignMetas, true)
    }

    @JvmOverloads
    fun offeringShown(context: Context, campaignMeta: Map<String, Any>, workspaceId: String? = null) {
        val sdkInstance = SdkInstanceManager.getSdkInstance(workspaceId)
        if (sdkInstance == null) {
            Logger.print { "$tag offeringShown() : workspaceId is invalid" }
            return
        }
        context.trackOfferingEvent(sdkInstance, "MOE_OFFERING_SHOWN", campaignMeta)
    }

    @JvmOverloads
    fun offeringClicked(
        context: Context,
        campaignMeta: Map<String, Any>,
        navigationMeta: Map<String, Any>? = null,
        workspaceId: String? = null
    ) {
        // navigationMeta is forwarded unchanged after the true flag. Through @JvmOverloads, Java
        // can pass campaignMeta alone, then add navigationMeta, then workspaceId, in that order.
        val sdkInstance = SdkInstanceManager.getSdkInstance(workspaceId)
        if (sdkInstance == null) {
            Logger.print { "$tag offeringClicked() : workspaceId is invalid" }
            return
        }
        context.trackOfferingEvent(
            sdkInstance, "MOE_OFFERING_CLICKED", campaignMeta, true, navigationMeta
        )
    }
}
