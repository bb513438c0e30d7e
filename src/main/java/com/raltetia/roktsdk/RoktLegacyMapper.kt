/*
 * Converts the core placement model into the legacy PlacementResponse by copying fields level by
 * level, so placements, slots, offers, creatives and response options each go through their own
 * private extension. Enum values are translated with exhaustive when expressions, so a new core
 * value stops compilation until a branch is added for it. Nullable parts such as slot offers,
 * actions and layout codes stay null instead of being mapped.
 */
package com.raltetia.roktsdk

import com.raltetia.core.model.layout.PlacementExperienceModel
import com.raltetia.core.model.placement.Action
import com.raltetia.core.model.placement.Offer
import com.raltetia.roktsdk.internal.api.models.Placement
import com.raltetia.roktsdk.internal.api.models.PlacementContext
import com.raltetia.roktsdk.internal.api.models.SignalType
import com.raltetia.roktsdk.internal.api.responses.PlacementResponse

/**
 * Inside each run block, unqualified names such as token resolve against that block's receiver
 * first (placementContext or the placement) and only then against the outer model. As a result,
 * the three token fields may carry different values.
 */
internal fun PlacementExperienceModel.toLegacyPlacement() = PlacementResponse(
    sessionId = sessionId,
    token = token,
    context = placementContext.run {
        PlacementContext(
            roktTagId = roktTagId,
            pageInstanceGuid = pageInstanceGuid,
            token = token
        )
    },
    placements = placements.map { placement ->
        placement.run {
            // placementLayoutCode is converted only when it is present, while offerLayoutCode,
            // targetElementSelector and placementConfigurables are assigned directly.
            Placement(
                id = id,
                instanceGuid = instanceGuid,
                token = token,
                placementLayoutCode = placementLayoutCode?.toPlacementCode(),
                offerLayoutCode = offerLayoutCode,
                targetElementSelector = targetElementSelector,
                placementConfigurables = placementConfigurables,
                slots = slots.map { it.toSlot() }
            )
        }
    }
)

/**
 * Fully qualified names are needed because core and legacy models both define Slot, Offer,
 * Creative, ResponseOption and Action types.
 */
private fun com.raltetia.core.model.placement.Slot.toSlot(): com.raltetia.roktsdk.internal.api.models.Slot = run {
    com.raltetia.roktsdk.internal.api.models.Slot(
        instanceGuid = instanceGuid,
        token = token,
        offer = offer?.toOffer()
    )
}

/**
 * creative is not nullable on the core offer, so every mapped offer gets a converted creative.
 */
private fun Offer.toOffer(): com.raltetia.roktsdk.internal.api.models.Offer = run {
    com.raltetia.roktsdk.internal.api.models.Offer(
        campaignId = campaignId,
        creative = creative.toCreative()
    )
}

private fun com.raltetia.core.model.placement.Creative.toCreative(): com.raltetia.roktsdk.internal.api.models.Creative =
    run {
        com.raltetia.roktsdk.internal.api.models.Creative(
            referralCreativeId = referralCreativeId,
            instanceGuid = instanceGuid,
            token = token,
            responseOptions = responseOptions.map { it.toResponseOption() },
            copy = copy
        )
    }

private fun com.raltetia.core.model.placement.ResponseOption.toResponseOption(): com.raltetia.roktsdk.internal.api.models.ResponseOption =
    run {
        // ignoreBranch becomes false when the core value is null, so the legacy option always
        // holds a Boolean.
        com.raltetia.roktsdk.internal.api.models.ResponseOption(
            id = id,
            action = action?.toAction(),
            instanceGuid = instanceGuid,
            token = token,
            signalType = signalType.toSignalType(),
            shortLabel = shortLabel,
            longLabel = longLabel,
            shortSuccessLabel = shortSuccessLabel,
            isPositive = isPositive,
            url = url,
            ignoreBranch = ignoreBranch ?: false
        )
    }

/**
 * Maps each core signal type to the legacy one of the same name.
 */
private fun com.raltetia.core.model.placement.SignalType.toSignalType(): SignalType = run {
    when (this) {
        com.raltetia.core.model.placement.SignalType.SignalResponse -> SignalType.SignalResponse
        com.raltetia.core.model.placement.SignalType.SignalGatedResponse -> SignalType.SignalGatedResponse
    }
}

private fun com.raltetia.core.model.placement.Action.toAction(): com.raltetia.roktsdk.internal.api.models.Action =
    run {
        when (this) {
            Action.Url -> com.raltetia.roktsdk.internal.api.models.Action.Url
            // Two core actions collapse into one, because both CaptureOnly and
            // ExternalPaymentTrigger become the legacy CaptureOnly, so the distinction is lost
            // after mapping.
            Action.CaptureOnly,
            Action.ExternalPaymentTrigger -> com.raltetia.roktsdk.internal.api.models.Action.CaptureOnly
        }
    }

private fun com.raltetia.core.model.placement.PlacementLayoutCode.toPlacementCode(): com.raltetia.roktsdk.internal.api.models.PlacementLayoutCode =
    run {
        // Maps the four layout codes one to one by name.
        when (this) {
            com.raltetia.core.model.placement.PlacementLayoutCode.LightBoxLayout -> com.raltetia.roktsdk.internal.api.models.PlacementLayoutCode.LightBoxLayout
            com.raltetia.core.model.placement.PlacementLayoutCode.EmbeddedLayout -> com.raltetia.roktsdk.internal.api.models.PlacementLayoutCode.EmbeddedLayout
            com.raltetia.core.model.placement.PlacementLayoutCode.OverlayLayout -> com.raltetia.roktsdk.internal.api.models.PlacementLayoutCode.OverlayLayout
            com.raltetia.core.model.placement.PlacementLayoutCode.BottomSheetLayout -> com.raltetia.roktsdk.internal.api.models.PlacementLayoutCode.BottomSheetLayout
        }
    }
