/*
 * Flow collector that initialises the legacy engine once for every emitted init model, passing the
 * stored tag id, app version and activity along with that model; it holds the activity strongly
 * for as long as it lives.
 */
package com.raltetia.roktsdk

import android.app.Activity
import com.raltetia.core.model.init.WrappedInitModel
import kotlinx.coroutines.flow.FlowCollector

private class InitActivityCollector constructor(
    private val roktTagId: String,
    private val appVersion: String,
    private val activity: Activity
) : FlowCollector<WrappedInitModel> {
    override suspend fun emit(value: WrappedInitModel) {
        RoktLegacy.init(roktTagId, appVersion, activity, value)
    }
}
