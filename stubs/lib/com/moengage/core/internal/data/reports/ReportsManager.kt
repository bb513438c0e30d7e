// Stand-in for com.moengage.core.internal.data.reports.ReportsManager of the MoEngage SDK (no
// MoEngage artifact is served), written from the in-tree caller (UserIdentityHandler): closes the
// data tracked so far into a batch and sends the batches to the SDK's server. In memory, no
// server: the app's tracked data stays with the MoEngage helpers, nothing is batched or sent.
package com.moengage.core.internal.data.reports

import android.content.Context
import com.moengage.core.internal.model.SdkInstance

internal object ReportsManager {
    fun batchData(context: Context, sdkInstance: SdkInstance) {
        sdkInstance.logger.log { "Core_ReportsManager batchData() : no server, nothing to batch" }
    }

    fun createBatchAndAsyncServerSync(
        context: Context,
        sdkInstance: SdkInstance,
        triggerPoint: ReportSyncTriggerPoint,
        shouldAuthenticateRequest: Boolean
    ) {
        sdkInstance.logger.log { "Core_ReportsManager createBatchAndAsyncServerSync() : $triggerPoint, no server" }
    }
}
