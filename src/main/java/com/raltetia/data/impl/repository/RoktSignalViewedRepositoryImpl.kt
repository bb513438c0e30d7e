/*
 * Waits one second after a component becomes visible and then posts a SignalViewed event, but only
 * if no hidden report for the same component arrived during that second. A visible call adds an
 * EventRequestModel to a shared set, suspends, and then checks whether the entry is still there. A
 * hidden call removes the entry. Matching relies on the model's own equality. A mutex serialises
 * every read and write of the set, because calls can run at the same time on the IO dispatcher.
 */
package com.raltetia.data.impl.repository

import com.raltetia.core.model.event.EventNameValueModel
import com.raltetia.core.model.event.EventRequestModel
import com.raltetia.core.model.event.EventTypeModel
import com.raltetia.data.api.RoktEventRepository
import com.raltetia.data.api.RoktSignalViewedRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class RoktSignalViewedRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val eventRepository: RoktEventRepository
) : RoktSignalViewedRepository {
    /**
     * Guards _viewedStateSet. Each lock is released before the one-second delay, so other calls
     * can add or remove entries while one is waiting.
     */
    private val _mutex = Mutex()
    /**
     * Holds visible reports that have not been posted yet. Membership uses EventRequestModel
     * equality, so repeated calls with equal arguments share one entry.
     */
    private val _viewedStateSet = mutableSetOf<EventRequestModel>()

    override suspend fun reportComponentVisibility(
        visible: Boolean,
        sessionId: String,
        parentGuid: String,
        token: String,
        pageInstanceGuid: String,
        extraMetadata: List<EventNameValueModel>,
        attributes: List<EventNameValueModel>,
    ) =
        withContext(ioDispatcher) {
            // Both branches build the model in the same way, so a hidden call with the same
            // arguments finds the entry added by an earlier visible call.
            val eventRequestModel = EventRequestModel(
                sessionId,
                EventTypeModel.SignalViewed,
                token,
                parentGuid,
                pageInstanceGuid,
                "",
                attributes = attributes,
                metadata = extraMetadata
            )

            // Removing an entry that was never added, or was already posted, changes nothing.
            if (!visible) {
                _mutex.withLock {
                    _viewedStateSet.remove(eventRequestModel)
                }
                return@withContext
            }

            // If two visible calls with equal arguments arrive within the same second, the first
            // to finish its delay posts and removes the entry, and the second then finds nothing
            // to post.
            _mutex.withLock {
                _viewedStateSet.add(eventRequestModel)
            }

            // only report components that are still visible after a second
            delay(1_000)

            // postEvent runs while the lock is held, so the check, the post and the removal happen
            // as one step with respect to other calls.
            _mutex.withLock {
                if (_viewedStateSet.contains(eventRequestModel)) {
                    eventRepository.postEvent(
                        eventType = eventRequestModel.eventType,
                        sessionId = eventRequestModel.sessionId,
                        parentGuid = eventRequestModel.parentGuid,
                        token = eventRequestModel.token,
                        pageInstanceGuid = eventRequestModel.pageInstanceGuid,
                        metadata = eventRequestModel.metadata,
                        attributes = eventRequestModel.attributes
                    )
                    // Removing the entry after posting means an equal model still waiting out its
                    // delay will not post a second time.
                    _viewedStateSet.remove(eventRequestModel)
                }
            }
        }
}
