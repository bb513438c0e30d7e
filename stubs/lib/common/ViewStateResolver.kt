// Stand-in for the location SDK's view state resolver (outside code, not in the tree), written
// from its caller (AppState): the app's current visibility, from the process importance.
package common

import android.app.ActivityManager
import android.content.Context

/**
 * Works out the [ViewState] of this process.
 */
object ViewStateResolver {

    fun resolveViewState(context: Context): ViewState {
        val info = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(info)
        return when {
            info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND -> ViewState.FOREGROUND
            info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE -> ViewState.FOREGROUND_SERVICE
            else -> ViewState.BACKGROUND
        }
    }
}
