package o

import android.app.Activity
import android.view.WindowManager

/**
 * Sets up the window of a form screen: the keyboard starts hidden and, when shown, the window
 * resizes so the focused field stays above it.
 */
class ScreenConfigurator private constructor(private val activity: Activity) {

    fun configure(
        softInputMode: Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
    ) {
        activity.window?.setSoftInputMode(softInputMode)
    }

    companion object {
        @JvmStatic
        fun of(activity: Activity): ScreenConfigurator = ScreenConfigurator(activity)
    }
}
