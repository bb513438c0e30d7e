/*
 * Declares the Event and Effect sealed hierarchies plus the SdkViewState holder; they carry data
 * only, and a when over either sealed class can be exhaustive.
 */
package com.raltetia.roktsdk

import android.app.Activity
import com.raltetia.roktux.RoktViewState
import com.raltetia.roktux.event.RoktPlatformEvent
import com.raltetia.roktux.event.RoktUxEvent
import java.lang.ref.WeakReference

class RoktSdkContract {
    sealed class Event {
        object XmlInitialLoad: Event()
        object ComposableInitialLoad: Event()
        data class ViewStateChanged(val viewState: RoktViewState): Event()
        data class UxEventSelected(val event: RoktUxEvent): Event()
        data class PlatformEventSelected(val events: List<RoktPlatformEvent>): Event()
    }

    sealed class Effect {
        /**
         * The activity sits behind a WeakReference, so this effect does not keep it reachable and
         * get() may return null.
         */
        class StartModalActivity(
            val activity: WeakReference<Activity?>,
            val partnerDataInfo: PartnerDataInfo,
            val pluginId: String
        ) :
            Effect()
        /**
         * Carries the same OpenUrl payload as OpenUrlInternal; only the effect type tells them
         * apart.
         */
        class OpenUrlExternal(val openLink: RoktUxEvent.OpenUrl): Effect()
        class OpenUrlInternal(val openLink: RoktUxEvent.OpenUrl): Effect()
        object CloseLayout: Effect()
        object UnloadLayout: Effect()
    }

    data class SdkViewState(
        val experienceResponse: String,
        val viewState: RoktViewState?
    )
}
