/*
 * Passes a loaded experience response straight to the view model's success handling.
 */
package com.raltetia.roktsdk

import com.raltetia.network.model.PartnerExperienceResponse

private suspend fun RoktViewModel.loadedExperienceBody(response: PartnerExperienceResponse) {
    handleSuccessResponse(response)
}
