/*
 * Carries an update status plus an optional font stream and entity tag.
 */
package com.raltetia.core.model.init

import java.io.InputStream

data class IconItemModel(
    val updatedStatus: UpdateStatusModel,
    val fontInputStream: InputStream? = null,
    val eTag: String? = null,
)
