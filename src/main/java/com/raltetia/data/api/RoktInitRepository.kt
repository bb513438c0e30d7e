package com.raltetia.data.api

import com.raltetia.core.model.init.InitResponseModel
import common.SResult

/**
 * Reports its outcome as an SResult wrapping the init model, not as a bare value.
 */
internal interface RoktInitRepository {

    /**
     * Initializes the SDK.
     * @return result containing the InitResponse for SDK initialization
     */
    suspend fun init(): SResult<InitResponseModel>
}
