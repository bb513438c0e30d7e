// Stand-in for com.moengage.core.internal.model.crashtracker.CrashData of the MoEngage SDK (no
// MoEngage artifact is served), written from the in-tree callers (CrashSyncHandler,
// CrashTrackerLocalRepositoryImpl): one recorded crash: row id, stack trace, time and crash id.
package com.moengage.core.internal.model.crashtracker

data class CrashData(val id: Long, val trace: String, val time: Long, val crashId: String)
