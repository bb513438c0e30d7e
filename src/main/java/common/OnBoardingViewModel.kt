package common

import android.content.Context
import androidx.lifecycle.ViewModel

/**
 * View model of the loyalty welcome screen: records each time the screen is shown, with the
 * member tier it is shown for (for example "DLTBASE").
 */
class OnBoardingViewModel : ViewModel() {

    fun track(context: Context, tier: String) {
        AnalyticsTracker.trackScreen(SCREEN_NAME, tier)
    }

    private companion object {
        const val SCREEN_NAME = "Loyalty Welcome"
    }
}
