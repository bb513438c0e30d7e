// Stand-in for the Rokt SDK's repository result helper (SDK code not in the tree), written from its
// caller (RoktViewModel): collects a repository's result flow (common.SResult) and hands each value
// to the success handler, or the error the flow ends with to the error handler.
package com.raltetia.roktsdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

internal suspend fun <T> Flow<T>.call(successHandler: (T) -> Unit, errorHandler: (Throwable) -> Unit) {
    catch { errorHandler(it) }.collect { successHandler(it) }
}
