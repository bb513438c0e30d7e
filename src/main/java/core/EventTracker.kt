/*
 * Counts playback results into a per-merchant event record and uploads the stored records when the
 * store says a sync is due. Results enter through onResult, which picks or builds a record, bumps
 * its counters by status code and feedback type, registers this tracker as an observer under one
 * shared key and saves the record. Sync-state notifications come back through onStateChanged and
 * either rebuild or reload the record, or just unregister. Every store access goes through
 * EventStore.getInstance(context), and the lateinit eventRecord must be set by createRecord or
 * loadRecord before any counter is touched.
 */
package core

import android.content.Context
import com.sylatix.sonic.model.SonicMerchant
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Dispatchers

class EventTracker(
    private val context: Context,
    private var merchant: SonicMerchant,
    private var primaryId: String,
    private var secondaryId: String?,
    private val environment: Environment
) : StateObserver {

    /**
     * Set only by createRecord or loadRecord; needsNewRecord checks isInitialized before reading
     * it, but the counting methods do not.
     */
    private lateinit var eventRecord: EventRecord

    private val settings = TrackerSettings(context)
    private val dispatcher = Dispatchers.IO
    /**
     * Read once at construction, so a later change to the sync mode in settings is not seen by
     * this instance.
     */
    private val syncPolicy = SyncPolicy.from(settings.syncMode())


    /**
     * A tracker built while a sync is already due starts an upload at once, before any result is
     * counted.
     */
    init {
        if (EventStore.getInstance(context).isSyncDue(syncPolicy, merchant, primaryId, secondaryId)) {
            fetchSessionToken()
        }
    }

    /**
     * The cast accepts only SyncState payloads; any other object throws ClassCastException here.
     */
    override fun onStateChanged(httpMethod: String, httpPath: Any) {
        onSyncStateChanged(httpMethod, httpPath as SyncState)
    }


    /**
     * Only swaps the merchant; the current record is replaced later, when needsNewRecord sees its
     * merchantId no longer matches.
     */
    fun updateMerchant(newMerchant: SonicMerchant) {
        merchant = newMerchant
    }
    fun onSyncStateChanged(requestName: String, payload: SyncState) {
        when (payload) {
            // Unregisters first so the branch below starts without this tracker registered; only
            // the new-record path registers again and saves.
            SyncState.INITIALIZED -> {
                cancelSession()
                if (needsNewRecord()) {
                    createRecord()
                    registerObserver()

                    EventStore.getInstance(context)
                        .save(eventRecord)
                } else {
                    loadRecord()
                }

                if (EventStore.getInstance(context).isSyncDue(
                        syncPolicy,
                        merchant,
                        primaryId,
                        secondaryId
                    )
                ) {
                    fetchSessionToken()
                }
            }
            SyncState.READY_FOR_SYNC -> {
                cancelSession()
            }
        }
    }

    /**
     * The ids are replaced before any check so needsNewRecord, isSyncDue and the store key all use
     * the result's ids. A due sync forces a fresh record even when one matches, and the upload is
     * started before the record is saved.
     */
    fun onResult(result: PlaybackResult) {
        secondaryId = result.secondaryId

        val resultPrimaryId = result.primaryId
        primaryId = resultPrimaryId

        val syncDue =
            EventStore.getInstance(context).isSyncDue(syncPolicy, merchant, primaryId, secondaryId)
        if (needsNewRecord() || syncDue) {
            createRecord()
        } else {
            loadRecord()
        }
        countEvent(result)
        registerObserver()

        if (syncDue) {
            fetchSessionToken()
        }
        EventStore.getInstance(context)
            .save(eventRecord)
    }

    private fun sendRequest(aRequestBody: String) {
        // runBlocking waits for the launched IO job, so the caller's thread is held until the post
        // returns. Records are cleared only on status 200, and any other status leaves them for a
        // later sync.
        runBlocking {
            launch(dispatcher) {
                if (200 == EventUploader.post(settings.endpoint(), aRequestBody)) {
                    EventStore.getInstance(context).clearRecords()
                }
            }
        }
    }

    /**
     * If no stored record matches the key, eventRecord keeps whatever it held before.
     */
    private fun loadRecord() {
        if (EventStore.getInstance(context).isSyncDue(
                syncPolicy,
                merchant,
                primaryId,
                secondaryId
            )
        ) {
            createRecord()
        } else {
            // The key is built from the merchant and primaryId only, so results that differ only
            // in secondaryId map to the same stored record.
            val dropdown = EventStore.getInstance(context).buildKey(
                merchant.onTransact(), merchant.e1(), merchant.asInterface(), primaryId
            )

            val transaction = EventStore.getInstance(context).records()[dropdown]

            if (transaction != null) {
                eventRecord = transaction
            }
        }
    }

    private fun fetchSessionToken() {
        // Builds its own TrackerSettings instead of using the field. When tracking is off nothing
        // is prepared or sent, and a null token from preparePayload sends nothing.
        if (TrackerSettings(context).isTrackingEnabled()) {

            EventStore.getInstance(context).preparePayload { sessionToken ->
                sessionToken?.let { sendRequest(it) }
            }
        }
    }

    private fun countEvent(request: PlaybackResult) {
        val data = eventRecord.data
        val resultSecondaryId = request.secondaryId
        data.secondaryId = resultSecondaryId

        val nudgesUtils = TimeUtils
        val invoice = nudgesUtils.format(nudgesUtils.now())
        data.updatedAt = invoice

        val destinationPrice = request.details.soundPlayed
        data.soundPlayed = destinationPrice
        val destinationCurrency = request.details.animationShown
        data.animationShown = destinationCurrency

        // resultCount grows for every result, and exactly one of countSuccess or countFailure runs
        // after it.
        countSoundPlayback(request)
        data.resultCount++
        // 800 marks a successful result.
        if (800 == request.statusCode) {
            countSuccess(request)
        } else {
            countFailure(request)
        }
        // Checks details.statusCode, not the top-level statusCode above, so fullFeedbackCount can
        // differ from successCount.
        if (800 == request.details.statusCode &&
            request.details.soundPlayed &&
            request.details.animationShown
        ) {
            bindStreamingValue()
        }
    }

    private fun countSoundPlayback(request: PlaybackResult) {
        // Only a result with a repeatCount of zero or less counts as a sound attempt, and only for
        // feedback types that include sound.
        if (request.repeatCount <= 0) {
            if (request.feedbackType == FeedbackType.SOUND_AND_ANIMATION || request.feedbackType == FeedbackType.SOUND_ONLY) {
                val data = eventRecord.data
                data.soundAttemptCount++
            }
        }
    }

    private fun countSuccess(request: PlaybackResult) {
        val data = eventRecord.data
        data.successCount++
        when (request.feedbackType) {
            FeedbackType.SOUND_ONLY -> {
                val soundOnlyData = eventRecord.data
                soundOnlyData.soundOnlySuccessCount++
            }
            FeedbackType.ANIMATION_ONLY -> {
                val animationOnlyData = eventRecord.data
                animationOnlyData.animationOnlySuccessCount++
            }
            else -> {
                val soundAndAnimationData = eventRecord.data
                soundAndAnimationData.soundAndAnimationSuccessCount++
            }
        }
    }

    private fun bindStreamingValue() {
        val data = eventRecord.data
        data.fullFeedbackCount++
    }

    private fun countFailure(request: PlaybackResult) {
        val data = eventRecord.data
        data.failureCount++
        if (904 != request.statusCode && 908 != request.statusCode) {
            countFailureReason(request)
        } else {
            val abortedData = eventRecord.data
            abortedData.abortedCount++
        }
    }

    private fun countFailureReason(request: PlaybackResult) {
        // 905 is split by the feedback type, 906 and 907 are sound and animation failures.
        if (906 == request.statusCode || (905 == request.statusCode && FeedbackType.SOUND_ONLY == request.feedbackType)
        ) {
            val data = eventRecord.data
            data.soundFailureCount++
        } else if (907 == request.statusCode || (
                    905 == request.statusCode && FeedbackType.ANIMATION_ONLY == request.feedbackType)
        ) {
            val data = eventRecord.data
            data.animationFailureCount++
        } else {
            // Reached by any other code, and by 905 with a feedback type that is neither
            // SOUND_ONLY nor ANIMATION_ONLY.
            val data = eventRecord.data
            data.otherFailureCount++
        }
    }

    private fun createRecord() {
        val nudgesUtils = TimeUtils
        // One timestamp feeds time, createdAt and updatedAt, so a new record starts with all three
        // equal.
        val leagueBreakAward = nudgesUtils.now()

        val playerName = nudgesUtils.format(leagueBreakAward)

        // The token depends only on environment: PRODUCTION gets one value and every other
        // environment gets the other.
        val versionNumberToUse = when (environment) {
            Environment.PRODUCTION -> "YOUR_PRODUCTION_MIXPANEL_TOKEN"
            else -> "YOUR_TEST_MIXPANEL_TOKEN"
        }

        val dropdownBuilder = EventData.Builder().token(
            versionNumberToUse).time(leagueBreakAward)
            .deviceId(settings.deviceId()).distinctId("").createdAt(playerName)
            .updatedAt(playerName).sdkVersion("1.5.0")

        val currentVersion = context.packageName

        val transaction = dropdownBuilder.packageName(currentVersion)
            .merchantName(merchant.asBinder()).merchantId(merchant.onTransact())
            .merchantCountry(merchant.INotificationSideChannel()).merchantCity(merchant.e1())
            .merchantCategories(merchant.asInterface()).primaryId(primaryId)
            .secondaryId(secondaryId!!).build()


        eventRecord = EventRecord(transaction)

    }

    /**
     * Returns false only when the store is not expired and either the in-memory record matches
     * primaryId, secondaryId and merchantId or the store already holds the key. For example,
     * matching ids with an expired store gives true, while different ids with the key stored and
     * the store not expired gives false.
     */
    private fun needsNewRecord(): Boolean {
        val isSameRecord = ::eventRecord.isInitialized &&
            eventRecord.data.primaryId == primaryId &&
            eventRecord.data.secondaryId == secondaryId &&
            eventRecord.data.merchantId == merchant.onTransact()

        val dropdown = EventStore.getInstance(context).buildKey(
            merchant.onTransact(), merchant.e1(), merchant.asInterface(), primaryId
        )

        val hasSitebuilderId =
            EventStore.getInstance(context).records().containsKey(dropdown)

        return !((isSameRecord || hasSitebuilderId) && !EventStore.getInstance(
            context
        ).isExpired())
    }

    private fun registerObserver() {
        // If the shared key already has observers, this tracker is unregistered first and then
        // registered again below.
        val cachedEventCount = EventStore.getInstance(context).observers().observerCount("mix_panel_file")
        if (cachedEventCount > 0) {
            cancelSession()
        }
        EventStore.getInstance(context)
            .observers().register("mix_panel_file", this)
    }

    private fun cancelSession() {
        // The count check skips unregistering when nothing is registered under the key; only this
        // tracker is passed to unregister.
        if (EventStore.getInstance(context).observers().observerCount("mix_panel_file") > 0) {
            EventStore.getInstance(context).observers()
                .unregister("mix_panel_file", this)
        }
    }

    companion object
}
