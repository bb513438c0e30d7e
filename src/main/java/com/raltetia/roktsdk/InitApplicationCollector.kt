/*
 * Flow collector that initialises the legacy engine once for every emitted init model, passing the
 * stored tag id, app version and application along with that model.
 */
package com.raltetia.roktsdk

import android.app.Application
import com.raltetia.core.model.init.WrappedInitModel
import kotlinx.coroutines.flow.FlowCollector

private class InitApplicationCollector constructor(
    private val roktTagId: String,
    private val appVersion: String,
    private val application: Application
) : FlowCollector<WrappedInitModel> {
    override suspend fun emit(value: WrappedInitModel) {
        RoktLegacy.init(roktTagId, appVersion, application, value)
    }
}
