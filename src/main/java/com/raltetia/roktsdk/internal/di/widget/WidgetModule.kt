/*
 * Wires the objects one widget needs for a single execution, identified by the executeId given to
 * the constructor. The activity and executeId are registered as they stand. The PlacementStateBag
 * is looked up by that executeId, and the placement data, view callback, event callback and
 * session id are all read from that bag. The view models and handlers are then built from those
 * values and from types that this module does not register itself.
 */
package com.raltetia.roktsdk.internal.di.widget

import android.app.Activity
import com.raltetia.core.di.Module
import com.raltetia.roktsdk.RoktLegacy
import com.raltetia.roktsdk.internal.requestutils.DiagnosticsRequestHandler
import com.raltetia.roktsdk.internal.requestutils.EventRequestHandler
import com.raltetia.roktsdk.internal.requestutils.PlacementViewCallBack
import com.raltetia.roktsdk.internal.requestutils.WidgetEventHandler
import com.raltetia.roktsdk.internal.util.Logger
import com.raltetia.roktsdk.internal.util.NavigationManager
import com.raltetia.roktsdk.internal.util.PreferenceUtil
import com.raltetia.roktsdk.internal.util.ViewErrorHandler
import com.raltetia.roktsdk.internal.util.WidgetAnimator
import com.raltetia.roktsdk.internal.viewdata.FooterViewData
import com.raltetia.roktsdk.internal.viewdata.PlacementViewData
import com.raltetia.roktsdk.internal.viewmodel.FooterViewModel
import com.raltetia.roktsdk.internal.viewmodel.LinkViewModel
import com.raltetia.roktsdk.internal.viewmodel.RoktWidgetViewModel
import com.raltetia.roktsdk.internal.widget.ApplicationStateRepository
import com.raltetia.roktsdk.internal.widget.PlacementStateBag

class WidgetModule(
    private val activity: Activity,
    private val executeId: String
) : Module() {
    init {
        provideModuleScoped<Activity> { activity }

        // The name "ExecuteId" keeps this String apart from the "SessionId" String, since both are
        // bound under the same type.
        provideModuleScoped<String>(name = "ExecuteId") { executeId }

        provideModuleScoped<PlacementStateBag> {
            // Keying the lookup by executeId makes every value derived below come from this
            // execution's stored state and not from another placement's.
            get<ApplicationStateRepository>().getPlacementStateBag(executeId)
        }

        provideModuleScoped<PlacementViewData> {
            get<PlacementStateBag>().placementViewData
        }

        provideModuleScoped<PlacementViewCallBack> {
            get<PlacementStateBag>().viewCallback
        }

        provideModuleScoped<RoktLegacy.RoktLegacyEventCallback> {
            get<PlacementStateBag>().roktEventCallback
        }

        provideModuleScoped<Long>(name = "RequestTimeoutMillis") {
            // Passes 9000 as the fallback when the "clientTimeoutMilliseconds" preference is read,
            // so with no stored value the timeout is 9000 ms.
            get<PreferenceUtil>().getLong("clientTimeoutMilliseconds", 9000L)
        }

        provideModuleScoped<String>(name = "SessionId") {
            // The session id comes from the placement data and not from a constructor argument.
            // ViewErrorHandler, LinkViewModel and WidgetEventHandler all request it by this name.
            get<PlacementViewData>().sessionId
        }

        provideModuleScoped<FooterViewData> {
            get<PlacementViewData>().footerViewData
        }

        provideModuleScoped<ViewErrorHandler> {
            val diagnosticsRequestHandler = get<DiagnosticsRequestHandler>()
            val sessionId = get<String>(name = "SessionId")
            ViewErrorHandler(diagnosticsRequestHandler, sessionId)
        }

        // NavigationManager is requested by LinkViewModel, FooterViewModel and
        // RoktWidgetViewModel, and needs the "ExecuteId" binding along with the activity.
        provideModuleScoped<NavigationManager> {
            val activity = get<Activity>()
            val logger = get<Logger>()
            val executeId = get<String>(name = "ExecuteId")
            NavigationManager(activity, logger, executeId)
        }

        provideModuleScoped<LinkViewModel> {
            val navigationManager = get<NavigationManager>()
            val diagnosticsRequestHandler = get<DiagnosticsRequestHandler>()
            val sessionId = get<String>(name = "SessionId")
            LinkViewModel(navigationManager, diagnosticsRequestHandler, sessionId)
        }

        // Builds on FooterViewData, NavigationManager and ViewErrorHandler, and is itself needed
        // by RoktWidgetViewModel.
        provideModuleScoped<FooterViewModel> {
            val footerViewData = get<FooterViewData>()
            val navigationManager = get<NavigationManager>()
            val errorHandler = get<ViewErrorHandler>()
            FooterViewModel(footerViewData, navigationManager, errorHandler)
        }

        provideModuleScoped<WidgetEventHandler> {
            val sessionId = get<String>(name = "SessionId")
            WidgetEventHandler(sessionId, get<EventRequestHandler>())
        }

        provideModuleScoped<RoktWidgetViewModel> {
            val placementViewData = get<PlacementViewData>()
            val applicationStateRepository = get<ApplicationStateRepository>()
            val footerViewModel = get<FooterViewModel>()
            val viewErrorHandler = get<ViewErrorHandler>()
            val eventHandler = get<WidgetEventHandler>()
            val diagnosticsRequestHandler = get<DiagnosticsRequestHandler>()
            val viewCallback = get<PlacementViewCallBack>()
            val navigationManager = get<NavigationManager>()
            // Only this lookup uses getOrNull. Every other dependency of the view model is fetched
            // with get.
            val roktEventCallback = getOrNull<RoktLegacy.RoktLegacyEventCallback>()
            RoktWidgetViewModel(
                placementViewData,
                applicationStateRepository,
                footerViewModel,
                viewErrorHandler,
                eventHandler,
                diagnosticsRequestHandler,
                viewCallback,
                navigationManager,
                roktEventCallback
            )
        }

        // Built with no dependencies, unlike every other provider here.
        provideModuleScoped<WidgetAnimator> { WidgetAnimator() }
    }
}
