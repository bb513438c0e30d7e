package com.dalvitro.mobile_sdk.main

import com.dalvitro.mobile_sdk.DalviTroErrorType
import java.util.HashMap
import core.AuthRequest
import core.DataCollectionConfig
import core.SdkManager
import core.SdkWebViewClient
import core.StorageKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Dispatchers

/**
 * Account Defender APIs: registerOutgoingUrlRequest, setAdditionalData and setUserId.
 */
object HSAccountDefender {
    /**
     * Registers an outgoing URL request.
     * @param[url] The URL of the outgoing request.
     * @param[appId] The Application Id.
     * @throws Exception if `start` was not called before this API.
     */
    @Throws(Exception::class)
    fun registerOutgoingUrlRequest(url: String, appId: String?) {
        // The id is validated first; without a started instance for it, the call throws instead of
        // registering.
        SdkManager.validateAppId(appId)
        SdkManager.findInstance(appId)?.registerUrl(url)
            ?: throw Exception(DalviTroErrorType.START_WAS_NOT_CALLED.message())
    }

    /**
     * Adds information about the application context and the user.
     * @param[parameters] The information about the user, represented as <String, String> map.
     * @param[appId] The Application Id.
     * @throws Exception if `start` was not called before this API.
     */
    @Throws(Exception::class)
    fun setAdditionalData(parameters: java.util.HashMap<String, String>, appId: String?) {
        SdkManager.validateAppId(appId)
        // Stop the data collection
        DataCollectionConfig.enabledColection = true
        // Any pending script evaluation on the current web client is flagged as cancelled before
        // the risk call.
        SdkWebViewClient.current?.let {
            it.saver.cancel?.let { evaluatescript ->
                evaluatescript.cancel = true
            }
        }

        SdkManager.findInstance(appId)?.also { instance ->
            val map = HashMap<String, String>()
            // Entries are copied into a new map, so the caller's map is not the one passed to
            // callRisk.
            for ((key, value) in parameters) {
                map[key] = value
            }
            // The calling thread blocks until callRisk finishes.
            runBlocking {
                instance.callRisk(map)
            }
            val storedUserId = instance.storage.read(StorageKey.USER_ID, instance.config.appId)
            // An empty stored id counts as no user, so auth is sent only when a non-empty id was
            // saved.
            val userId = if (storedUserId.isNullOrEmpty()) null else storedUserId
            if (userId != null) {
                val request = AuthRequest(userId, null, null)
                // Auth is launched without waiting, so this method can return before it completes.
                CoroutineScope(Dispatchers.IO).launch {
                    instance.callAuth(request)
                }
            }
        } ?: throw Exception(DalviTroErrorType.START_WAS_NOT_CALLED.message())
    }

    /**
     * Associates the current session with the given user ID. An empty user ID is treated as none.
     * @param[userId] A unique user ID for the current user.
     * @param[appId] The Application Id.
     * @throws Exception if `start` was not called before this API.
     */
    @Throws(Exception::class)
    fun setUserId(userId: String?, appId: String?) {
        SdkManager.validateAppId(appId)
        SdkManager.findInstance(appId)?.also { instance ->
            val userIdFixed = if (userId != null && userId.isNotEmpty()) userId else null
            val storedUserId = instance.storage.read(StorageKey.USER_ID, instance.config.appId)
            val savedUserId = if (storedUserId.isNullOrEmpty()) null else storedUserId

            if (userIdFixed != null) {
                // With no saved id the new one is stored and sent; an identical id does nothing; a
                // different id is moved to OLD_USER_ID and sent alongside the new one.
                when (savedUserId) {
                    null -> {
                        instance.storage.write(userIdFixed, StorageKey.USER_ID, instance.config.appId)
                        val request = AuthRequest(
                            userIdFixed,
                            null,
                            null
                        )
                        CoroutineScope(Dispatchers.IO).launch {
                            instance.callAuth(request)
                        }
                    }

                    userIdFixed -> {
                    }

                    else -> {
                        // The saved id is kept as OLD_USER_ID before USER_ID is overwritten, so
                        // the previous user is not lost.
                        instance.storage.write(savedUserId, StorageKey.OLD_USER_ID, instance.config.appId)
                        instance.storage.write(userIdFixed, StorageKey.USER_ID, instance.config.appId)
                        val request = AuthRequest(
                            userIdFixed,
                            savedUserId,
                            null
                        )
                        CoroutineScope(Dispatchers.IO).launch {
                            instance.callAuth(request)
                        }
                    }
                }
            } else if (savedUserId != null) {
                // Clearing the user keeps the saved id as OLD_USER_ID but sends no auth request.
                instance.storage.write(savedUserId, StorageKey.OLD_USER_ID, instance.config.appId)
                instance.storage.write(null, StorageKey.USER_ID, instance.config.appId)
            } else {
                // Nothing to do
            }
        } ?: throw Exception(DalviTroErrorType.START_WAS_NOT_CALLED.message())
    }

}
