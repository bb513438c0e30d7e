/*
 * Stores and reads the core module's local data in two places. The preference store holds a usage
 * meta data sync version and a feature usage map kept as a JSON string. The
 * CUSTOM_DEVICE_ATTRIBUTES table holds device attributes. Attributes are inserted or updated by
 * name, read back in batches while their sync_status is 0, and deleted once synced (sync_status 1)
 * and older than the remote-config cache time. MarshallingHelper converts entities to
 * ContentValues for writes and cursor rows back to entities for reads. Most methods catch
 * Throwable, log it and return an empty list, null or false, but updateSyncedDeviceAttributes and
 * both delete methods let exceptions reach the caller.
 */
package com.moengage.core.internal.repository.local

import android.content.Context
import android.database.Cursor
import com.moengage.core.internal.exception.CryptographyFailedException
import com.moengage.core.internal.exception.SecurityModuleMissingException
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.database.DataAccessor
import com.moengage.core.internal.model.database.QueryParams
import com.moengage.core.internal.model.database.WhereClause
import com.moengage.core.internal.model.database.entity.DeviceAttributeEntity
import com.moengage.core.internal.storage.database.contract.CUSTOM_DEVICE_ATTRIBUTES_PROJECTION
import com.moengage.core.internal.storage.database.DbAdapter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class DataLocalRepositoryImpl(
    context: Context,
    private val dataAccessor: DataAccessor,
    private val sdkInstance: SdkInstance
) : DataLocalRepository {

    private val tag = "Core_DataLocalRepositoryImpl"

    /**
     * Taken once from dataAccessor and used by every table read, write and delete below.
     */
    private val dbAdapter: DbAdapter = dataAccessor.dbAdapter

    /**
     * Used in both directions: entity to ContentValues for insert and update, and cursor row to
     * entity for reads.
     */
    private val marshallingHelper = MarshallingHelper(context, sdkInstance)

    override fun storeUsageMetaDataSyncVersion(version: Int) {
        sdkInstance.logger.log { "$tag storeUsageMetaDataSyncVersion(): $version" }
        dataAccessor.preference.putInt("core_usage_meta_data_sync_version", version)
    }

    override fun getUsageMetaDataSyncVersion(): Int {
        sdkInstance.logger.log { "$tag getUsageMetaDataSyncVersion(): " }
        // Returns -1 when no version has been stored yet.
        return dataAccessor.preference.getInt("core_usage_meta_data_sync_version", -1)
    }

    override fun getFeatureUsageInfo(): Map<String, String> {
        sdkInstance.logger.log { "$tag getFeatureUsageInfo(): " }
        // Any failure while reading or parsing falls back to an empty map
        return runCatching {
            val featureUsageInfoJson = dataAccessor.preference
                .getString("core_feature_usage", null)
            // A missing value (never saved) yields an empty map, and malformed JSON throws inside
            // runCatching, which also yields an empty map.
            featureUsageInfoJson?.let {
                Json.decodeFromString<Map<String, String>>(it)
            } ?: emptyMap()
        }.getOrDefault(emptyMap())
    }

    override fun saveFeatureUsageInfo(usageData: Map<String, String>) {
        // Encoding or storage failures are only logged, so the previously stored map stays in
        // place.
        try {
            sdkInstance.logger.log { "$tag saveFeatureUsageInfo(): " }
            dataAccessor.preference.putString(
                "core_feature_usage",
                Json.encodeToString<Map<String, String>>(usageData)
            )
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag saveFeatureUsageInfo(): " }
        }
    }

    override fun saveDeviceAttribute(deviceAttributeEntity: DeviceAttributeEntity) {
        try {
            sdkInstance.logger.log { "$tag saveDeviceAttribute(): " }
            // The lookup by name decides between insert and update. getDeviceAttribute also
            // returns null when its query fails, so a failed lookup takes the insert path.
            val alreadyExistingAttribute = getDeviceAttribute(deviceAttributeEntity.attributeName)
            if (alreadyExistingAttribute == null) {
                sdkInstance.logger.log { "$tag saveDeviceAttribute(): adding entry" }
                dbAdapter.insert(
                    "CUSTOM_DEVICE_ATTRIBUTES",
                    marshallingHelper.contentValuesFromDeviceAttributeEntity(deviceAttributeEntity)
                )
            } else {
                sdkInstance.logger.log { "$tag saveDeviceAttribute(): updating entry" }
                // This path reuses the batch update, which may throw the declared security or
                // cryptography exceptions; they are caught and logged below.
                updateSyncedDeviceAttributes(listOf(deviceAttributeEntity))
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag saveDeviceAttribute(): " }
        }
    }

    /**
     * Returns at most batchSize unsynced rows, oldest tracked_time first. For example, a batchSize
     * of 10 with 25 pending rows returns the 10 oldest.
     */
    override fun getSyncPendingDeviceAttributes(
        batchSize: Int
    ): List<DeviceAttributeEntity> {
        var cursor: Cursor? = null
        try {
            sdkInstance.logger.log { "$tag getSyncPendingDeviceAttributes(): " }
            cursor = dbAdapter.query(
                "CUSTOM_DEVICE_ATTRIBUTES",
                QueryParams(
                    projection = CUSTOM_DEVICE_ATTRIBUTES_PROJECTION,
                    whereClause = WhereClause(
                        query = "sync_status= ? ",
                        args = arrayOf("0")
                    ),
                    orderBy = "tracked_time ASC",
                    limit = batchSize
                )
            )

            // A null or empty cursor gives an empty list rather than an error.
            if (cursor == null || cursor.count == 0) {
                sdkInstance.logger.log {
                    "$tag getSyncPendingDeviceAttributes() : Empty Cursor"
                }
                return emptyList()
            }
            return buildList {
                while (cursor.moveToNext()) {
                    add(marshallingHelper.deviceAttributeEntityFromCursor(cursor))
                }
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "$tag getSyncPendingDeviceAttributes(): "
            }
            return emptyList()
        } finally {
            // Runs on every exit, including the early empty return and the catch path, so the
            // cursor is always released.
            cursor?.close()
        }
    }

    /**
     * Returns the first row whose name matches, or null when there is no match or the query
     * throws.
     */
    override fun getDeviceAttribute(attributeName: String): DeviceAttributeEntity? {
        var cursor: Cursor? = null
        try {
            sdkInstance.logger.log { "$tag getSyncPendingDeviceAttributes(): " }
            cursor = dbAdapter.query(
                "CUSTOM_DEVICE_ATTRIBUTES",
                QueryParams(
                    projection = CUSTOM_DEVICE_ATTRIBUTES_PROJECTION,
                    whereClause = WhereClause(
                        query = "name= ? ",
                        args = arrayOf(attributeName)
                    ),
                    limit = 1
                )
            )
            // moveToFirst is false for an empty result, which falls through to the null return.
            if (cursor != null && cursor.moveToFirst()) {
                return marshallingHelper.deviceAttributeEntityFromCursor(cursor)
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "$tag getSyncPendingDeviceAttributes(): "
            }
        } finally {
            cursor?.close()
        }
        return null
    }

    @Throws(
        SecurityModuleMissingException::class,
        CryptographyFailedException::class
    )
    /**
     * Updates each attribute in list order by matching its name. If any update reports -1, it
     * returns -1 at once, and updates already applied for earlier items remain. Otherwise it
     * returns 0, not a row count. Exceptions from marshalling or the adapter are not caught here.
     */
    override fun updateSyncedDeviceAttributes(deviceAttributes: List<DeviceAttributeEntity>): Int {
        sdkInstance.logger.log { "$tag updateSyncedDeviceAttributes(): " }
        deviceAttributes.forEach { attribute ->
            val updateRowCount = dbAdapter.update(
                "CUSTOM_DEVICE_ATTRIBUTES",
                marshallingHelper.contentValuesFromDeviceAttributeEntity(attribute),
                WhereClause(
                    query = "name = ?",
                    args = arrayOf(attribute.attributeName)
                )
            )

            if (updateRowCount == -1) {
                return -1
            }
        }
        return 0
    }

    override fun deleteAllDeviceAttributes(): Int {
        sdkInstance.logger.log { "$tag deleteAllDeviceAttributes(): " }
        // A null where clause removes every row in the table, and the adapter's result is returned
        // unchanged.
        return dbAdapter.delete("CUSTOM_DEVICE_ATTRIBUTES", null)
    }

    override fun deleteExpiredCachedDeviceAttributes(timeInMillis: Long): Int {
        sdkInstance.logger.log { "$tag deleteExpiredCachedDeviceAttributes(): " }
        // userAttributeCacheTime is multiplied by 1000 below, so it is treated as seconds. For
        // example, timeInMillis 1,000,000 and a cache time of 600 give a threshold of 400,000.
        val expiryTime = sdkInstance.remoteConfig.dataTrackingConfig.userAttributeCacheTime
        val thresholdTime = timeInMillis.minus(expiryTime * 1000)
        // Only synced rows (sync_status 1) tracked before the threshold are removed, so pending
        // rows survive however old they are.
        return dbAdapter.delete(
            "CUSTOM_DEVICE_ATTRIBUTES",
            WhereClause(
                query = "tracked_time < ? AND sync_status = ?",
                args = arrayOf(thresholdTime.toString(), "1")
            )
        )
    }

    override fun hasCustomSyncPendingDeviceAttributes(): Boolean {
        var cursor: Cursor? = null
        try {
            sdkInstance.logger.log {
                "$tag hasCustomSyncPendingDeviceAttributes(): "
            }
            // Only _id is projected with limit 1, because the method needs only to know whether
            // any pending row exists.
            cursor = dbAdapter.query(
                tableName = "CUSTOM_DEVICE_ATTRIBUTES",
                queryParams = QueryParams(
                    projection = arrayOf("_id"),
                    whereClause = WhereClause(
                        query = "sync_status= ? ",
                        args = arrayOf("0")
                    ),
                    limit = 1
                )
            )
            return cursor != null && cursor.count != 0
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "$tag hasCustomSyncPendingDeviceAttributes(): "
            }
        } finally {
            cursor?.close()
        }
        // Reached only when the query throws, so an error reads as no pending attributes.
        return false
    }
}
