/*
 * Converts between network-layer types and domain model types in both directions. Placement and
 * init responses from the network become domain models, and event and diagnostic request models
 * become network requests. Each public override hands off to private extension functions that walk
 * the nested structure: response, placements, slots, offer, creative, then response options. Every
 * enum is translated by an exhaustive when, one case per value with matching names. The class
 * keeps no fields, so its methods can be called in any order and from any instance.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.diagnostic.DiagnosticRequestModel
import com.raltetia.core.model.diagnostic.SeverityModel
import com.raltetia.core.model.event.EventRequestModel
import com.raltetia.core.model.event.EventTypeModel
import com.raltetia.core.model.init.FontItemModel
import com.raltetia.core.model.init.FontItemStyleModel
import com.raltetia.core.model.init.InitResponseModel
import com.raltetia.core.model.layout.PlacementExperienceModel
import com.raltetia.core.model.placement.Action
import com.raltetia.core.model.placement.Creative
import com.raltetia.core.model.placement.Offer
import com.raltetia.core.model.placement.Placement
import com.raltetia.core.model.placement.PlacementContext
import com.raltetia.core.model.placement.PlacementLayoutCode
import com.raltetia.core.model.placement.ResponseOption
import com.raltetia.core.model.placement.SignalType
import com.raltetia.core.model.placement.Slot
import com.raltetia.data.api.DomainMapper
import com.raltetia.network.api.NetworkFontItem
import com.raltetia.network.api.NetworkFontItemStyle
import com.raltetia.network.api.NetworkInitResponse
import com.raltetia.network.model.NetworkAction
import com.raltetia.network.model.NetworkCreative
import com.raltetia.network.model.NetworkOffer
import com.raltetia.network.model.NetworkPlacement
import com.raltetia.network.model.NetworkPlacementLayoutCode
import com.raltetia.network.model.NetworkResponseOption
import com.raltetia.modelmapper.model.NetworkSignalType
import com.raltetia.network.model.NetworkSlot
import com.raltetia.network.model.PartnerExperienceResponse
import com.raltetia.network.model.diagnostic.NetworkDiagnosticRequest
import com.raltetia.network.model.diagnostic.NetworkSeverity
import com.raltetia.network.model.event.NetworkEventNameValue
import com.raltetia.network.model.event.NetworkEventRequest
import com.raltetia.network.model.event.NetworkEventType
import com.raltetia.network.model.event.NetworkObjectData

class DomainMapperImpl : DomainMapper {

    /**
     * Yields null only when placements itself is null, which getPlacementsModel turns into an
     * exception. An empty list still produces a model, with an empty placements list. Session id
     * and token come from the response's top level, while the page id, instance guid and context
     * token are read from pageContext.
     */
    private fun PartnerExperienceResponse.toPlacementsModel(): PlacementExperienceModel? = placements?.let { networkPlacementList ->
        PlacementExperienceModel(
            sessionId = sessionId,
            token = token,
            pageId = pageContext.pageId,
            placementContext = PlacementContext(
                pageInstanceGuid = pageContext.pageInstanceGuid,
                token = pageContext.token
            ),
            placements = networkPlacementList.map { placement -> placement.toModel() }
        )
    }

    /**
     * A missing layout code stays null rather than getting a default. Offer layout code, selector
     * and configurables are copied unchanged. Slots are mapped one by one, keeping their order.
     */
    private fun NetworkPlacement.toModel(): Placement = Placement(
        id = id,
        instanceGuid = instanceGuid,
        token = token,
        placementLayoutCode = placementLayoutCode?.toModel(),
        offerLayoutCode = offerLayoutCode,
        targetElementSelector = targetElementSelector,
        placementConfigurables = placementConfigurables,
        slots = slots.map { slot -> slot.toModel() }
    )

    /**
     * With no else branch, adding a value to the network layout type makes this when
     * non-exhaustive, so the build fails until a matching case is added here.
     */
    private fun NetworkPlacementLayoutCode.toModel(): PlacementLayoutCode = when (this) {
        NetworkPlacementLayoutCode.LightBoxLayout -> PlacementLayoutCode.LightBoxLayout
        NetworkPlacementLayoutCode.EmbeddedLayout -> PlacementLayoutCode.EmbeddedLayout
        NetworkPlacementLayoutCode.OverlayLayout -> PlacementLayoutCode.OverlayLayout
        NetworkPlacementLayoutCode.BottomSheetLayout -> PlacementLayoutCode.BottomSheetLayout
    }

    /**
     * A slot with no offer keeps a null offer in the model.
     */
    private fun NetworkSlot.toModel(): Slot = Slot(
        instanceGuid = instanceGuid,
        token = token,
        offer = offer?.toModel()
    )

    /**
     * The creative is mapped without a null check, so every network offer must carry one.
     */
    private fun NetworkOffer.toModel(): Offer = Offer(
        campaignId = campaignId,
        creative = creative.toModel()
    )

    private fun NetworkCreative.toModel(): Creative = Creative(
        referralCreativeId = referralCreativeId,
        instanceGuid = instanceGuid,
        token = token,
        responseOptions = responseOptions.map { option -> option.toModel() },
        copy = copy
    )

    /**
     * Only shortSuccessLabel gets a default: a null label becomes "", so the model never holds
     * null there. A null action stays null, and signalType is always mapped.
     */
    private fun NetworkResponseOption.toModel(): ResponseOption = ResponseOption(
        id = id,
        action = action?.toModel(),
        instanceGuid = instanceGuid,
        token = token,
        signalType = signalType.toModel(),
        shortLabel = shortLabel,
        longLabel = longLabel,
        shortSuccessLabel = shortSuccessLabel.orEmpty(),
        isPositive = isPositive,
        url = url,
        ignoreBranch = ignoreBranch
    )

    /**
     * Each network action maps to the domain action of the same name.
     */
    private fun NetworkAction.toModel(): Action = when (this) {
        NetworkAction.Url -> Action.Url
        NetworkAction.CaptureOnly -> Action.CaptureOnly
        NetworkAction.ExternalPaymentTrigger -> Action.ExternalPaymentTrigger
    }

    /**
     * Same exhaustive one-to-one pattern as the layout mapping, for the two signal types.
     */
    private fun NetworkSignalType.toModel(): SignalType = when (this) {
        NetworkSignalType.SignalResponse -> SignalType.SignalResponse
        NetworkSignalType.SignalGatedResponse -> SignalType.SignalGatedResponse
    }

    /**
     * NetworkObjectData is built from positional arguments, so the order durationMs, isSupported,
     * trigger, browserType must match its constructor. If two of these share a type, swapping them
     * would still compile. A null objectDataModel sends null object data. Attributes and metadata
     * each become name/value pairs in their original order, and an empty list stays empty.
     */
    private fun EventRequestModel.toNetworkEventRequest(): NetworkEventRequest = NetworkEventRequest(
        sessionId = sessionId,
        eventType = eventType.toNetworkEventType(),
        token = token,
        parentGuid = parentGuid,
        pageInstanceGuid = pageInstanceGuid,
        instanceGuid = instanceGuid,
        objectData = objectDataModel?.let { data ->
            NetworkObjectData(
                data.durationMs,
                data.isSupported,
                data.trigger,
                data.browserType
            )
        },
        attributes = attributes.map { attribute ->
            NetworkEventNameValue(
                name = attribute.name,
                value = attribute.value
            )
        },
        metadata = metadata.map { meta ->
            NetworkEventNameValue(
                name = meta.name,
                value = meta.value
            )
        }
    )

    /**
     * Covers all thirteen event types by name, so a new EventTypeModel value fails the build until
     * it is mapped here.
     */
    private fun EventTypeModel.toNetworkEventType(): NetworkEventType = when (this) {
        EventTypeModel.SignalImpression -> NetworkEventType.SignalImpression
        EventTypeModel.SignalViewed -> NetworkEventType.SignalViewed
        EventTypeModel.SignalInitialize -> NetworkEventType.SignalInitialize
        EventTypeModel.SignalLoadStart -> NetworkEventType.SignalLoadStart
        EventTypeModel.SignalLoadComplete -> NetworkEventType.SignalLoadComplete
        EventTypeModel.SignalGatedResponse -> NetworkEventType.SignalGatedResponse
        EventTypeModel.SignalResponse -> NetworkEventType.SignalResponse
        EventTypeModel.SignalDismissal -> NetworkEventType.SignalDismissal
        EventTypeModel.SignalActivation -> NetworkEventType.SignalActivation
        EventTypeModel.CaptureAttributes -> NetworkEventType.CaptureAttributes
        EventTypeModel.SignalTimeOnSite -> NetworkEventType.SignalTimeOnSite
        EventTypeModel.SignalCartItemInstantPurchase -> NetworkEventType.SignalCartItemInstantPurchase
        EventTypeModel.SignalCartItemInstantPurchaseFailure -> NetworkEventType.SignalCartItemInstantPurchaseFailure
    }

    /**
     * Code, stack trace and additional information pass through unchanged; only the severity is
     * translated.
     */
    private fun DiagnosticRequestModel.toNetworkDiagnosticRequest(): NetworkDiagnosticRequest = NetworkDiagnosticRequest(
        code = code,
        stackTrace = stackTrace,
        severity = severity.toNetworkSeverity(),
        additionalInformation = additionalInformation
    )

    /**
     * Three severities, each mapped to the network value of the same name.
     */
    private fun SeverityModel.toNetworkSeverity(): NetworkSeverity = when (this) {
        SeverityModel.INFO -> NetworkSeverity.INFO
        SeverityModel.WARNING -> NetworkSeverity.WARNING
        SeverityModel.ERROR -> NetworkSeverity.ERROR
    }

    /**
     * A response that carries no placements has no placements model and throws.
     */
    override fun getPlacementsModel(response: PartnerExperienceResponse): PlacementExperienceModel =
        response.toPlacementsModel() ?: throw IllegalStateException("No placements in response")

    /**
     * Thin public entry point over the private extension, so callers never see the mapping
     * helpers.
     */
    override fun getNetworkEventRequest(request: EventRequestModel): NetworkEventRequest = request.toNetworkEventRequest()

    override fun getNetworkDiagnosticRequest(request: DiagnosticRequestModel): NetworkDiagnosticRequest = request.toNetworkDiagnosticRequest()

    /**
     * Timeouts and launch delay are copied as they are. A null fonts list stays null rather than
     * becoming empty. Feature flags keep every key, and each value is replaced by its match field,
     * so a two-entry flag map yields a two-entry map of match values.
     */
    override fun getInitModel(response: NetworkInitResponse): InitResponseModel = InitResponseModel(
        defaultLaunchDelayMilliseconds = response.defaultLaunchDelayMilliseconds,
        clientTimeoutMilliseconds = response.clientTimeoutMilliseconds,
        clientSessionTimeoutMilliseconds = response.clientSessionTimeoutMilliseconds,
        fonts = response.fonts?.map { it.toFontItemModel() },
        featureFlags = response.featureFlags.mapValues { (_, value) -> value.match }
    )

    /**
     * A font with no style falls back to Normal, so the model's style is never null. Name, URL,
     * weight and PostScript name are copied as is.
     */
    private fun NetworkFontItem.toFontItemModel() = FontItemModel(
        fontName = fontName,
        fontUrl = fontUrl,
        fontStyle = fontStyle?.toFontStyle() ?: FontItemStyleModel.Normal,
        fontWeight = fontWeight,
        fontPostScriptName = fontPostScriptName
    )

    /**
     * Normal, Italic and Bold map to the style model values with the same names.
     */
    private fun NetworkFontItemStyle.toFontStyle() = when (this) {
        NetworkFontItemStyle.Normal -> FontItemStyleModel.Normal
        NetworkFontItemStyle.Italic -> FontItemStyleModel.Italic
        NetworkFontItemStyle.Bold -> FontItemStyleModel.Bold
    }
}
