package com.moengage.core.internal.data.userattributes

import android.content.Context
import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.data.BACKEND_NAME_MAPPER
import com.moengage.core.internal.data.getDataType
import com.moengage.core.internal.data.reports.ReportSyncTriggerPoint
import com.moengage.core.internal.data.reports.ReportsManager
import com.moengage.core.internal.model.Attribute
import com.moengage.core.internal.model.DataTypes
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.logging.LogData
import com.moengage.core.internal.notifier.Notifier
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The UserIdentityHandler class is responsible for managing user identities for a specific SDK instance.
 * It handles updating user identities, copying the stored unique id into the identities on a remote
 * configuration update, and batching existing data before an identity update.
 *
 * **Key Responsibilities:**
 * - **Identity Updates**: Manages updates to user identities, including tracking and storing identifier changes.
 * - **Batching**: Ensures that existing data is batched before any identity update.
 * - **Remote Configuration Handling**: Copies the stored `USER_ATTRIBUTE_UNIQUE_ID` to the identities if `uid`
 *   is configured as an identity.
 *
 * **Functionality:**
 * - Uses `CoreRepository` to retrieve and store user identities and unique IDs.
 * - Batches reports before updating identifiers.
 * - Notifies interested parties of user identity updates or set actions.
 * - Handles remote configuration updates to ensure that unique identities are appropriately copied.
 *
 * **Usage:**
 * This class is initialized with a `SdkInstance`, which provides necessary resources and configuration
 * for identity management.
 */
internal class UserIdentityHandler(private val sdkInstance: SdkInstance) {

    private val tag = "Core_UserIdentityHandler"

    /**
     * Explicit identification follows the same rules as updateIdentity, with no policy callback.
     */
    fun identifyUser(context: Context, identifiers: Map<String, String>) {
        sdkInstance.logger.log(
            4,
            logData = { listOf(LogData("identifiers", Json.encodeToString(identifiers))) }
        ) { "$tag identifyUser() : Identifying user with identifiers: " }
        updateIdentity(context, identifiers)
    }

    /*
        When user attribute tracked we perform the following actions:
        - store the user identity
        - batch the data
        - notify the caller about the user identity update
     */
    fun onUserAttributeTracked(
        context: Context,
        attribute: Attribute,
        policy: () -> Unit = {}
    ) {
        sdkInstance.logger.log { "$tag onUserAttributeTracked() : $attribute" }
        // Public names become backend keys so that stored identities and the remote config use the
        // same keys. The value is kept as its string form.
        val identifier =
            (BACKEND_NAME_MAPPER[attribute.name] ?: attribute.name) to attribute.value.toString()
        updateIdentity(context, mutableMapOf(identifier), policy)
    }

    /*
        If the previous value of the any of the identifier exists then we need to perform the following activities:
        - batch the existing data, so that existing data and data after the identifier is set are batched separately
        - notify called regarding the identity update
     */

    internal fun updateIdentity(
        context: Context,
        identifiers: Map<String, String>,
        policy: () -> Unit = {}
    ) {
        // Any throw is logged and swallowed. The caller gets no error, and a policy that was not
        // yet reached does not run.
        try {
            sdkInstance.logger.log { "$tag updateIdentifier() : incoming identifiers: $identifiers" }
            val repository = CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance)

            val storedIdentifiers = repository.getUserIdentity()
            sdkInstance.logger.log(
                4,
                logData = { listOf(LogData("storedIdentifiers", Json.encodeToString(storedIdentifiers))) }
            ) { "$tag updateIdentifier() : stored identifiers:$storedIdentifiers" }

            // Blank keys and blank values are dropped first. If nothing is left, only the policy
            // runs; nothing is batched or stored.
            val updatedIdentifiers = identifiers
                .filterKeys { it.isNotBlank() }
                .filterValues { it.isNotBlank() }

            if (updatedIdentifiers.isEmpty()) {
                sdkInstance.logger.log { "$tag updateIdentifier() : No identifiers to update." }
                policy.invoke()
                return
            }

            // For a first identity, existing data is batched before storing. Events tracked before
            // the identity then go in their own batch.
            if (storedIdentifiers == null) {
                sdkInstance.logger.log { "$tag updateIdentifier() : No identifiers set earlier." }

                // Batch the data
                val batchReason = ReportsManager
                batchReason.batchData(context, sdkInstance)

                // Store the user identity
                repository.storeUserIdentity(updatedIdentifiers)

                // Store the USER_ATTRIBUTE_UNIQUE_ID if it is present
                updatedIdentifiers["uid"]?.run {
                    repository.storeUserAttributeUniqueId(this)
                }

                // Policy to be executed after the user identity is updated
                policy.invoke()

                // Notify the caller
                Notifier.onUserIdentitySet(sdkInstance, updatedIdentifiers)

                // Batch the data and call the server sync
                batchReason.createBatchAndAsyncServerSync(
                    context,
                    sdkInstance,
                    ReportSyncTriggerPoint.USER_IDENTIFIER_SET_OR_UPDATE,
                    true
                )
            } else {

                // This stays true only when every incoming pair already equals the stored value. A
                // missing or different key clears it. Stored keys that are not in the incoming map
                // are not compared, so {u_em: x} against stored {uid: a, u_em: x} counts as
                // already set. return@forEach only moves on to the next entry.
                var isIdentityAlreadySet = true
                updatedIdentifiers.forEach {
                    if (storedIdentifiers[it.key] != it.value){
                        if (storedIdentifiers != updatedIdentifiers) {
                            isIdentityAlreadySet = false
                            return@forEach
                        }
                    }
                }

                // When the values are already known, the policy runs and batching, storing and
                // notifying are all skipped.
                if (isIdentityAlreadySet) {
                    policy()
                    sdkInstance.logger.log { "$tag updateIdentity() : All the set identities are already present, nothing to process" }
                    return
                }

                sdkInstance.logger.log { "$tag updateIdentity() : Identity will batch existing data and update identity." }

                // Batch the existing data

                val batchReason = ReportsManager
                // This must run before the identity is replaced, so that the batch closes under
                // the old identity.
                batchReason.batchData(context, sdkInstance)


                // Store previous identity
                repository.storePreviousUserIdentity(storedIdentifiers)


                // Update and store the user identity
                val mergedIdentifier = buildMap {
                    // Incoming values override stored ones, and stored keys that were not sent are
                    // kept. Stored {uid: a, u_em: x} plus {u_em: y} gives {uid: a, u_em: y}. The
                    // old map is kept as the previous identity.
                    putAll(storedIdentifiers)
                    putAll(updatedIdentifiers)
                }

                // Log & Update the mergedIdentifier
                sdkInstance.logger.log(
                    4,
                    logData = { listOf(LogData("updatedIdentifiers", Json.encodeToString(mergedIdentifier))) }
                ) { "$tag updateIdentifier() : update identifiers:$mergedIdentifier" }
                sdkInstance.logger.log { "$tag updateIdentifier() : Merged identifiers: $mergedIdentifier" }
                repository.storeUserIdentity(mergedIdentifier)

                // Store the USER_ATTRIBUTE_UNIQUE_ID if it is present
                updatedIdentifiers["uid"]?.run {
                    // The unique id is written separately only when uid arrives in this call. A
                    // uid carried over from the stored map is not rewritten.
                    repository.storeUserAttributeUniqueId(this)
                }

                // Policy to be executed after the user identity is updated
                policy.invoke()

                // Notify the caller of the updated identifiers
                Notifier.onUserIdentityUpdated(sdkInstance, storedIdentifiers, mergedIdentifier)

                // Batch the data and call server sync
                batchReason.createBatchAndAsyncServerSync(
                    context,
                    sdkInstance,
                    ReportSyncTriggerPoint.USER_IDENTIFIER_SET_OR_UPDATE,
                    true
                )
            }
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(1, throwable) { "$tag updateIdentifier() : " }
        }
    }

    // On Alias Tracked
    fun onAliasTracked(context: Context, currentUid: String, alias: String) {
        // Data is batched first, then uid is swapped. With stored {u_em: x}, currentUid "a" and
        // alias "b", the identity becomes {u_em: x, uid: b} and the previous identity becomes
        // {u_em: x, uid: a}. No policy runs and no notifier is called.
        try {
            sdkInstance.logger.log { "$tag onAliasTracked() : Current UID: $currentUid, Alias: $alias" }
            val repository = CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance)

            // Batch before storing the alias
            val batchReason = ReportsManager
            batchReason.batchData(context, sdkInstance)

            // Get identifiers identifiers or use empty map if null
            val previousIdentifiers = repository.getUserIdentity() ?: emptyMap()

            // Generate updated identifiers and store them
            val updatedIdentifiers = buildMap {
                putAll(previousIdentifiers)
                put("uid", alias)
            }
            sdkInstance.logger.log { "$tag onAliasTracked() : Updated Identifiers: $updatedIdentifiers" }
            repository.storeUserIdentity(updatedIdentifiers)

            // Generate previous identifiers with current UID and store them
            val updatedPreviousIdentifiers = buildMap {
                putAll(previousIdentifiers)
                put("uid", currentUid)
            }
            sdkInstance.logger.log { "$tag onAliasTracked() : Previous Identifiers: $updatedPreviousIdentifiers" }
            repository.storePreviousUserIdentity(updatedPreviousIdentifiers)

            repository.storeUserAttributeUniqueId(alias)

            // Batch the data and sync to server
            batchReason.createBatchAndAsyncServerSync(
                context,
                sdkInstance,
                ReportSyncTriggerPoint.USER_IDENTIFIER_SET_OR_UPDATE,
                true
            )
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(1, throwable) { "$tag onAliasTracked() : " }
        }
    }

    /**
     * The stored unique id is copied into identities only when the remote identity list contains
     * uid, the id is non-empty, and identities have no uid yet. An existing uid is never
     * overwritten, and nothing is batched or synced here.
     */
    fun onRemoteConfigUpdate(context: Context) {
        try {
            sdkInstance.logger.log { "$tag onRemoteConfigUpdate() : " }
            if (sdkInstance.remoteConfig.dataTrackingConfig.identities.isEmpty()) {
                sdkInstance.logger.log { "$tag onRemoteConfigUpdate() : No identifiers to update." }
                return
            }

            if (!sdkInstance.remoteConfig.dataTrackingConfig.identities.contains("uid")) {
                sdkInstance.logger.log { "$tag onRemoteConfigUpdate() : uid is not an identifier, nothing to copy." }
                return
            }

            // Check for USER_ATTRIBUTE_UNIQUE_ID
            val repository = CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance)
            val uid = repository.getUserAttributeUniqueId()
            if (uid.isNullOrEmpty()) {
                sdkInstance.logger.log { "$tag onRemoteConfigUpdate() : USER_ATTRIBUTE_UNIQUE_ID is null or blank, nothing to copy" }
                return
            }


            // Get identifiers identifiers or use empty map if null
            val previousIdentifiers = repository.getUserIdentity() ?: emptyMap()
            if (previousIdentifiers.containsKey("uid")) {
                sdkInstance.logger.log { "$tag onRemoteConfigUpdate() : uid already present in stored identifiers, nothing to copy." }
                return
            }

            // Generate updated identifiers and store them
            val updatedIdentifiers = buildMap {
                putAll(previousIdentifiers)
                put("uid", uid)
            }
            repository.storeUserIdentity(updatedIdentifiers)

        } catch (throwable: Throwable) {
            sdkInstance.logger.log(1, throwable) { "$tag onRemoteConfigUpdate() : " }
        }
    }

    fun isUserAttributeAnIdentity(attribute: Attribute): Boolean {
        // Only string values can be identities. The name goes through the same mapping as in
        // onUserAttributeTracked, so for a mapped name the remote list is checked for its backend
        // key, such as "u_em".
        if (attribute.value.getDataType() != DataTypes.STRING) {
            return false
        }

        val identifier = BACKEND_NAME_MAPPER[attribute.name] ?: attribute.name
        return sdkInstance.remoteConfig.dataTrackingConfig.identities.contains(identifier)
    }
}
