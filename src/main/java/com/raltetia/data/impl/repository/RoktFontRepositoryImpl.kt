/*
 * Loads font data through the network data source: a custom font comes back as a raw body, while
 * icons are downloaded only when the server's ETag changes, yielding the new tag and a byte
 * stream.
 */
package com.raltetia.data.impl.repository

import com.raltetia.core.model.init.IconItemModel
import com.raltetia.core.model.init.UpdateStatusModel
import com.raltetia.data.api.RoktFontRepository
import com.raltetia.network.RoktNetworkDataSource
import com.raltetia.network.retrying
import okhttp3.ResponseBody

class RoktFontRepositoryImpl(
    private val datasource: RoktNetworkDataSource
) : RoktFontRepository {

    override suspend fun getCustomFont(customFontUrl: String): ResponseBody {
        // A null result from the retrying wrapper becomes an IllegalStateException, so callers get
        // a body or an exception.
        return retrying(times = 2) {
            datasource.getCustomFont(url = customFontUrl)
        } ?: throw IllegalStateException("No font response")
    }

    override suspend fun getRoktIcons(
        url: String,
        currentEtag: String
    ): IconItemModel {
        val responses = datasource.getRoktIcons(url)
        // A missing etag header fails with IllegalArgumentException; quotes are stripped so "abc"
        // matches a stored abc.
        val newETag = requireNotNull(responses.headers().get("etag")).removeSurrounding("\"")
        // Only download the icons again when the server's ETag differs from the cached one
        return if (newETag == currentEtag) {
            IconItemModel(
                updatedStatus = UpdateStatusModel.NotUpdated
            )
        } else {
            // A second request to the same url supplies the body; its stream is left for the
            // caller to read.
            val responseBody = datasource.getCustomFont(url)
            IconItemModel(
                updatedStatus = UpdateStatusModel.Updated,
                eTag = newETag,
                fontInputStream = responseBody.byteStream()
            )
        }
    }
}
