/*
 * Implements RemoteRepository by chaining two steps for each call. ApiManager performs the HTTP
 * request, and ResponseParser turns the raw NetworkResponse into a NetworkResult. One
 * ResponseParser, built with the SDK instance's logger, serves all three calls. Because ApiManager
 * turns thrown errors into failure responses, every outcome comes back as a result value.
 */
package com.moengage.cards.core.internal.repository.remote

import com.moengage.cards.core.internal.model.network.DeleteRequest
import com.moengage.cards.core.internal.model.network.StatsRequest
import com.moengage.cards.core.internal.model.network.SyncRequest
import com.moengage.core.internal.model.NetworkResult
import com.moengage.core.internal.model.SdkInstance

internal class RemoteRepositoryImpl(
    private val apiManager: ApiManager,
    private val sdkInstance: SdkInstance,
) : RemoteRepository {

    private val responseParser = ResponseParser(sdkInstance.logger)

    override fun syncCards(requestData: SyncRequest): NetworkResult {
        return responseParser.parseSyncResponse(apiManager.syncCards(requestData))
    }

    override fun syncDeletedCards(requestData: DeleteRequest): NetworkResult {
        return responseParser.parseDeleteResponse(apiManager.deleteCards(requestData))
    }

    override fun syncStats(requestData: StatsRequest): NetworkResult {
        return responseParser.parseStatsSyncResponse(apiManager.syncStats(requestData))
    }
}
