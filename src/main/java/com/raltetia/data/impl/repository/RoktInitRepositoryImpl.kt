/*
 * Runs the init call on the injected IO dispatcher and maps the network result to a domain model,
 * emitted once per collection of the cold flow.
 */
package com.raltetia.data.impl.repository

import com.raltetia.core.model.init.InitResponseModel
import com.raltetia.data.api.DomainMapper
import com.raltetia.data.api.RoktInitRepository
import com.raltetia.network.RoktNetworkDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RoktInitRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val domainMapper: DomainMapper,
    private val datasource: RoktNetworkDataSource
) : RoktInitRepository {

    override suspend fun init(): Flow<InitResponseModel> {
        return flow {
            val data = datasource.init()
            // A null response makes the flow throw IllegalStateException to its collector instead
            // of emitting anything.
            emit(domainMapper.getInitModel(data ?: throw IllegalStateException("No init response")))
        }.flowOn(ioDispatcher)
    }
}
