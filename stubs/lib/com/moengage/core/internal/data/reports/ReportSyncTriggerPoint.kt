// Stand-in for com.moengage.core.internal.data.reports.ReportSyncTriggerPoint of the MoEngage SDK
// (no MoEngage artifact is served), written from the in-tree caller (UserIdentityHandler): why a
// batch of tracked data is sent.
package com.moengage.core.internal.data.reports

enum class ReportSyncTriggerPoint {
    USER_IDENTIFIER_SET_OR_UPDATE,
}
