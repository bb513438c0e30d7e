package com.raltetia.data.api

import com.raltetia.core.model.diagnostic.DiagnosticRequestModel
import com.raltetia.core.model.event.EventRequestModel
import com.raltetia.core.model.init.InitResponseModel
import com.raltetia.core.model.layout.PlacementExperienceModel
import com.raltetia.network.api.NetworkInitResponse
import com.raltetia.network.model.PartnerExperienceResponse
import com.raltetia.network.model.diagnostic.NetworkDiagnosticRequest
import com.raltetia.network.model.event.NetworkEventRequest

/**
 * Turns outgoing domain requests (events, diagnostics) into network models, and incoming network
 * responses (init, experience) into domain models. Visible only within this module.
 */
@Suppress("TooManyFunctions")
interface DomainMapper {
    /**
     * Maps the RoktEvent Request model to NetworkEvent Request model.
     *
     * @param request The RoktEvent Request model to map.
     * @return The mapped NetworkEvent Request model.
     */
    fun getNetworkEventRequest(request: EventRequestModel): NetworkEventRequest

    /**
     * Maps the NetworkInit Response model to InitResponse model.
     *
     * @param response The NetworkInit Response model to map.
     * @return The mapped InitResponse model.
     */
    fun getInitModel(response: NetworkInitResponse): InitResponseModel

    /**
     * Maps the PartnerExperience Response model to PlacementExperience model.
     *
     * @param response The PartnerExperience Response model to map.
     * @return The mapped PlacementExperience model.
     */
    fun getPlacementsModel(response: PartnerExperienceResponse): PlacementExperienceModel

    /**
     * Maps the RoktEventDiagnostics Request model to NetworkEventDiagnostic Request model.
     *
     * @param request The RoktEventDiagnostics Request model to map.
     * @return The mapped NetworkEventDiagnostic Request model.
     */
    fun getNetworkDiagnosticRequest(request: DiagnosticRequestModel): NetworkDiagnosticRequest
}
