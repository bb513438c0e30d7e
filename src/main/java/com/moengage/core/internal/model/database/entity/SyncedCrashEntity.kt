/*
 * Holds a synced crash's id, hashed trace and sync time.
 */
package com.moengage.core.internal.model.database.entity

data class SyncedCrashEntity(
    val id: Int,
    val hashedTrace: String,
    val syncedTime: Long
)
