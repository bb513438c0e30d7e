/*
 * Queues analytics events on the SDK instance's task handler after checking that each attribute
 * map has the keys its context needs. Valid maps are turned into properties and sent through
 * MoEAnalyticsHelper.trackEvent for this instance's id. Invalid maps are not tracked and go to
 * validate() as an UnsupportedOperationException. An offering click that has non-empty extras also
 * queues a personalization click experience event. The Context receiver forms only forward to the
 * plain functions.
 */
package com.moengage.campaigns.personalize.internal

import android.content.Context
import com.moengage.campaigns.core.internal.utils.attributesToProperties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.internal.debugger.validate
import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.model.SdkInstance

private const val TAG = "CAMPAIGNS_CORE_1.2.0_Utils"

/**
 * Returns as soon as the job is submitted, so no event has been tracked when the caller continues.
 */
internal fun trackExperienceEvent(
    context: Context,
    instance: SdkInstance,
    eventName: String,
    attributesList: List<Map<String, Any>>,
    shouldAddDefaults: Boolean = false
) {
    // A single try wraps the whole loop, so an exception from any map ends the loop and later maps
    // are not tracked; e.g. with three maps, a throw on the second leaves the third untracked.
    instance.taskHandler.submit(Job("TRACK_EXPERIENCE_EVENT", false, Runnable {
        try {
            instance.logger.log( message = { "$TAG trackExperienceEvent(): " + "eventName: $eventName, will track ${attributesList.size} events" })
            attributesList.forEach { attributes ->
                instance.logger.log( message = { "$TAG trackExperienceEvent(): attributes: $attributes" })
                // Maps are checked one at a time, so valid maps before a bad one are still
                // tracked.
                if (attributes.isValidExperience()) {
                    MoEAnalyticsHelper.trackEvent(
                        context,
                        eventName,
                        attributes.attributesToProperties(shouldAddDefaults),
                        instance.instanceMeta.instanceId
                    )
                } else {
                    UnsupportedOperationException("Invalid `experience_context` attributes, one or more keys are missing").validate()
                }
            }
        } catch (e: Throwable) {
            // Every failure inside the job ends here and is logged, never passed back to the
            // caller.
            instance.logger.log(1, e, message = { "$TAG trackExperienceEvent(): " })
        }
    }))
}

/**
 * Only key presence is checked; the values of "experience" and "cid" are not inspected.
 */
fun Map<String, Any>.isValidExperience(): Boolean {
    return this.containsKey("experience") && containsKey("cid")
}

internal fun trackOfferingEvent(
    context: Context,
    instance: SdkInstance,
    eventName: String,
    attributes: Map<String, Any>,
    shouldAddDefaults: Boolean = false,
    extras: Map<String, Any>? = null
) {
    try {
        // The offering map is checked inside the job, not at call time, so the caller gets no sign
        // of an invalid map.
        instance.taskHandler.submit(Job("TRACK_OFFERING_EVENT", false, Runnable {
            try {
                instance.logger.log( message = { "$TAG trackOfferingEvent(): " + "eventName: $eventName, will track ${attributes.size}, events attributes: $attributes" })
                if (attributes.isValidOffering()) {
                    MoEAnalyticsHelper.trackEvent(
                        context,
                        eventName,
                        attributes.attributesToProperties(shouldAddDefaults),
                        instance.instanceMeta.instanceId
                    )
                } else {
                    UnsupportedOperationException("Invalid `offering_context` attributes, one or more keys are missing").validate()
                }
            } catch (e: Throwable) {
                instance.logger.log(1, e, message = { "$TAG trackOfferingEvent(): " })
            }
        }))
        // Queued as a second job after the offering job, and only for the exact click name; e.g.
        // "MOE_OFFERING_CLICKED" with extras holding "experience" and "cid" yields two tracked
        // events, while empty or null extras yield one.
        if (eventName == "MOE_OFFERING_CLICKED" &&  extras != null && extras.isNotEmpty()) {
            trackExperienceEvent(context, instance, "MOE_PERSONALIZATION_MESSAGE_CLICKED", listOf(extras), shouldAddDefaults)
        }
    } catch (e: Throwable) {
        // Catches failures while submitting either job; failures inside a job are logged by that
        // job's own catch.
        instance.logger.log(1, e, message = { "$TAG trackOfferingEvent(): " })
    }
}

/**
 * All five keys must be present; a map missing only "moe_decision_policy_name" is rejected.
 */
fun Map<String, Any>.isValidOffering(): Boolean {
    return this.containsKey("moe_offering_id")&& containsKey("moe_offering_name") && this.containsKey("moe_offering_type") && this.containsKey("moe_decision_policy_id")&&this.containsKey("moe_decision_policy_name")
}

/** Receiver form of [trackExperienceEvent], as the public helper calls it. */
@JvmName("trackExperienceEventFrom")
internal fun Context.trackExperienceEvent(
    instance: SdkInstance,
    eventName: String,
    attributesList: List<Map<String, Any>>,
    shouldAddDefaults: Boolean = false
) = trackExperienceEvent(this, instance, eventName, attributesList, shouldAddDefaults)

/** Receiver form of [trackOfferingEvent], as the public helper calls it. */
@JvmName("trackOfferingEventFrom")
internal fun Context.trackOfferingEvent(
    instance: SdkInstance,
    eventName: String,
    attributes: Map<String, Any>,
    shouldAddDefaults: Boolean = false,
    extras: Map<String, Any>? = null
) = trackOfferingEvent(this, instance, eventName, attributes, shouldAddDefaults, extras)
