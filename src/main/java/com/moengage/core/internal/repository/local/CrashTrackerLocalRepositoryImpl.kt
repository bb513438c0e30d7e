/*
 * Persists crash records in two database tables through DbAdapter: CRASH_DATA holds crash entries
 * that are read back oldest first and deleted by id, while SYNCED_CRASHES holds traces with a
 * synced time that are pruned once older than the configured cache duration. MarshallingHelper
 * turns entities into insert values and turns cursor rows back into entities, so both tables share
 * one conversion point. Lookups by trace are exact matches, and a trace counts as present when its
 * query returns any row. Every method catches any Throwable, logs it and returns a failure value
 * (false, an empty list or a partial count) instead of throwing.
 */
package com.moengage.core.internal.repository.local

import android.content.Context
import android.database.Cursor
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.crashtracker.CrashData
import com.moengage.core.internal.model.database.DataAccessor
import com.moengage.core.internal.model.database.QueryParams
import com.moengage.core.internal.model.database.WhereClause
import com.moengage.core.internal.model.database.entity.CrashDataEntity
import com.moengage.core.internal.model.database.entity.SyncedCrashEntity
import com.moengage.core.internal.storage.database.DbAdapter
import com.moengage.core.internal.storage.database.contract.CRASH_DATA_PROJECTION
import com.moengage.core.internal.storage.database.contract.SYNCED_CRASHES_PROJECTION

/**
 * The Implementation for [CrashTrackerLocalRepository].
 */
internal class CrashTrackerLocalRepositoryImpl(
    context: Context,
    private val dataAccessor: DataAccessor,
    private val sdkInstance: SdkInstance
) : CrashTrackerLocalRepository {

    /**
     * Prefix added to every log message from this repository.
     */
    private val tag = "Core_CrashTrackerLocalRepositoryImpl"

    /**
     * Built once per repository and reused by every insert and read.
     */
    private val marshallingHelper: MarshallingHelper = MarshallingHelper(context, sdkInstance)

    private val dbAdapter: DbAdapter = dataAccessor.dbAdapter

    override fun saveCrashData(data: CrashDataEntity): Boolean {
        try {
            sdkInstance.logger.log { "$tag saveCrashData(): " }

            val value = dbAdapter.insert(
                "CRASH_DATA",
                marshallingHelper.contentValuesFromCrashDataEntity(data)
            )
            // The adapter reports a failed insert as row id -1, and any other id counts as saved.
            if (value != -1L) {
                return true
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag saveCrashData(): " }
        }
        return false
    }

    /**
     * Because any error returns false, a failed query reads the same as a trace that was never
     * saved.
     */
    override fun isCrashDataSaved(trace: String): Boolean {
        var cursor: Cursor? = null
        return try {
            sdkInstance.logger.log { "$tag isCrashDataSaved() : " }
            val queryParams = QueryParams(
                CRASH_DATA_PROJECTION,
                WhereClause("trace = ?", arrayOf(trace)),
            )
            cursor = dbAdapter.query("CRASH_DATA", queryParams)
            // A null cursor is treated as not saved.
            cursor != null && cursor.count != 0
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag isCrashDataSaved(): " }
            return false
        } finally {
            // Closing in finally releases the cursor on both the success and the error path.
            cursor?.close()
        }
    }

    override fun getCrashData(limit: Int): List<CrashData> {
        var cursor: Cursor? = null
        return try {
            sdkInstance.logger.log { "$tag getCrashData(): " }
            // Rows are sorted by crash_time ascending and capped at limit, so with 25 stored rows
            // and a limit of 10 the 10 oldest come back.
            cursor = dbAdapter.query(
                "CRASH_DATA",
                QueryParams(CRASH_DATA_PROJECTION, null, null, null, "crash_time ASC", limit)
            )
            if (cursor != null && cursor.moveToFirst()) {
                val list = mutableListOf<CrashData>()
                do {
                    // Each row is first read as an entity, then copied into CrashData with its id,
                    // trace, time and crashId.
                    val data = marshallingHelper.crashDataEntityFromCursor(cursor)
                    list.add(
                        CrashData(
                            data.id,
                            data.trace,
                            data.time,
                            data.crashId
                        )
                    )
                } while (cursor.moveToNext())
                return list
            } else {
                sdkInstance.logger.log { "$tag getCrashData(): Empty Cursor" }
            }
            // Reached only when the cursor is null or has no rows.
            emptyList()
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag getDataPoints(): " }
            emptyList()
        } finally {
            cursor?.close()
        }
    }

    /**
     * Deletes one row per entity by its _id and returns the summed affected-row count; if an error
     * interrupts the loop, the count deleted so far is returned, so three entities failing on the
     * third gives 2 when each earlier delete removed one row.
     */
    override fun deleteCrashData(entities: List<CrashDataEntity>): Int {
        var deletedEntities = 0
        try {
            sdkInstance.logger.log { "$tag deleteCrashData(): " }
            entities.forEach { data ->
                val value = dbAdapter.delete(
                    "CRASH_DATA",
                    WhereClause("_id = ?", arrayOf(data.id.toString()))
                )
                // A -1 result is skipped so it cannot lower the running count.
                if (value != -1) {
                    deletedEntities += value
                }
            }
            return deletedEntities
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag deleteCrashData(): " }
        }
        return deletedEntities
    }

    override fun deleteAllCrashData(): Boolean {
        try {
            sdkInstance.logger.log { "$tag deleteAllCrashData(): " }
            val value = dbAdapter.deleteAll("CRASH_DATA")
            // Only -1 means failure, so clearing an already empty table still returns true.
            if (value != -1) {
                return true
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag deleteAllCrashData(): " }
        }
        return false
    }

    override fun saveSyncedCrashData(data: SyncedCrashEntity): Boolean {
        try {
            sdkInstance.logger.log { "$tag storeSyncedCrashData(): " }
            val value = dbAdapter.insert(
                "SYNCED_CRASHES",
                marshallingHelper.contentValuesFromSyncedCrashEntity(data)
            )
            if (value != -1L) {
                return true
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag storeSyncedCrashData(): " }
        }
        return false
    }

    override fun isCrashSynced(trace: String): Boolean {
        var cursor: Cursor? = null
        return try {
            sdkInstance.logger.log { "$tag isCrashSynced() : " }
            val queryParams = QueryParams(
                SYNCED_CRASHES_PROJECTION,
                WhereClause("trace = ?", arrayOf(trace))
            )
            cursor = dbAdapter.query("SYNCED_CRASHES", queryParams)
            cursor != null && cursor.count != 0
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag isCrashSynced(): " }
            false
        } finally {
            cursor?.close()
        }
    }

    /**
     * The cutoff is time minus the cached duration from remote config; with time 10000 and
     * cacheDuration 3000 every row with synced_time at or below 7000 is removed.
     */
    override fun deleteExpiredSyncedCrashes(time: Long): Boolean {
        try {
            sdkInstance.logger.log { "$tag deleteExpiredSyncedCrashes(): " }
            val value = dataAccessor.dbAdapter.delete(
                "SYNCED_CRASHES",
                WhereClause(
                    "synced_time <= ? ",
                    arrayOf("${time - sdkInstance.remoteConfig.crashTrackerConfig.cacheDuration}")
                )
            )
            // Deleting zero rows still returns true; only -1 counts as failure.
            return value != -1
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag deleteExpiredSyncedCrashes(): " }
        }
        return false
    }

    override fun deleteAllSyncedCrashes(): Boolean {
        try {
            sdkInstance.logger.log { "$tag deleteAllSyncedCrashes(): " }
            // Removes every row of SYNCED_CRASHES regardless of its synced time.
            val value = dbAdapter.deleteAll("SYNCED_CRASHES")
            if (value != -1) {
                return true
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag deleteAllSyncedCrashes(): " }
        }
        return false
    }
}
