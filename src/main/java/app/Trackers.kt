/*
 * Acts as a composite tracker: it keeps registered trackers in insertion order and passes each
 * putValue and track call on to those whose enabled flag is true. Trackers come in only through
 * add, which wraps the context and ids in an MParticleTracker. currentSmartype returns the
 * Smartype API of the first enabled MParticleTracker and otherwise builds a new SmartypeApi.
 */
package app

import o.Tracker

import android.content.Context
import com.mparticle.smartype.SmartypeApi

object Trackers : Tracker, TrackerHost {

    private val registrations: ArrayList<Tracker> = ArrayList()
    private val enabledMap: HashMap<Tracker, Boolean> = HashMap()
    private var defaultEnabled = true

    // Register a tracker, enabled by default
    private fun register(tracker: Tracker) {
        registrations.add(tracker)
        enabledMap[tracker] = defaultEnabled
    }

    fun add(
        context: Context,
        siteId: String,
        organizationId: String,
        debounceEnabled: Boolean
    ) {
        register(
            MParticleTracker(
                context, siteId, organizationId,
                debounceEnabled
            )
        )
    }

    override fun putValue(key: String, value: Any?) {
        registrations.forEach {
            // The non-null assertion relies on register storing a flag for every tracker it adds,
            // before the tracker is reached here.
            if (enabledMap[it]!!) {
                it.putValue(key, value)
            }
        }
    }

    override fun track(page: String, properties: Any) {
        registrations.forEach {
            if (enabledMap[it]!!) {
                it.track(page, properties)
            }
        }
    }

    fun currentSmartype(): SmartypeApi {

        registrations.forEach {
            if (it is MParticleTracker) {
                if (enabledMap[it]!!) {
                    return it.smartype()
                }
            }
        }
        return SmartypeApi()
    }
}
