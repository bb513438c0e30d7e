/*
 * One-shot command that runs a two-step placement on the legacy engine. Invoking it converts the
 * optional public callback for the view name and adds the converted copy to the implementation's
 * legacyCallbacks list before handing it over, so the copy stays referenced. When callback is
 * null, the legacy engine receives null. Events pass through a LegacyEventCallback, which forwards
 * only first positive engagement.
 */
package com.raltetia.roktsdk

import com.raltetia.core.Result
import com.raltetia.core.model.layout.WrappedPlacementExperienceModel
import java.lang.ref.WeakReference

internal class LegacyExecute2Step(
    private val viewName: String,
    private val attributes: Map<String, String>,
    private val callback: Rokt.RoktCallback?,
    private val placeholders: Map<String, WeakReference<WidgetLegacy>>,
    private val experienceModel: Result<WrappedPlacementExperienceModel>,
    private val implementation: RoktInternalImplementation,
    private val roktEventCallback: Rokt.RoktEventCallback
) {
    operator fun invoke() {
        val legacyCallback = callback?.let {
            val converted = implementation.convertToLegacyCallback(it, viewName)
            implementation.legacyCallbacks.add(converted)
            converted
        }

        RoktLegacy.execute2Step(
            viewName,
            attributes,
            legacyCallback,
            placeholders,
            LegacyEventCallback(roktEventCallback),
            experienceModel
        )
    }
}
