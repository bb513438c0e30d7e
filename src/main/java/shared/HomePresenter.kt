package shared

import android.app.Activity
import common.AppBus

/**
 * Presenter of the home screen. It posts its results for the view on the same bus the view is
 * registered on.
 */
class HomePresenter(
    private val activity: Activity,
    private val view: HomeView,
    private val bus: AppBus
)
