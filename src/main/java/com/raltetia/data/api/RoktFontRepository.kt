/*
 * Declares suspending fetches of an icon set and of a custom font's raw body, each by URL.
 */
package com.raltetia.data.api

import com.raltetia.core.model.init.IconItemModel
import okhttp3.ResponseBody
import retrofit2.http.Url

internal interface RoktFontRepository {

    suspend fun getRoktIcons(@Url url: String, format: String): IconItemModel

    suspend fun getCustomFont(@Url url: String): ResponseBody
}
