// Stand-in for the location SDK's app lifecycle tracker (outside code, not in the tree), written from
// point.net.engine.DataLogWorker: whether the app is open (its process in the foreground).
package core

import android.app.ActivityManager
import android.content.Context

class AppLifecycleTracker private constructor() {

    fun getApplicationOpenState(): Boolean {
        val info = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(info)
        return info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
    }

    companion object {
        private val instance = AppLifecycleTracker()

        fun getInstance(context: Context): AppLifecycleTracker = instance
    }
}
