// Stand-in for the location SDK's device helpers (outside code, not in the tree), written from
// point.net.engine.DataLogWorker: how the app runs now, and the device's Android and SDK versions.
package core

import android.content.Context
import android.os.Build

object SdkUtils {

    enum class AppRunState { FOREGROUND, BACKGROUND }

    fun getAppRunState(context: Context): AppRunState =
        if (AppLifecycleTracker.getInstance(context).getApplicationOpenState()) AppRunState.FOREGROUND
        else AppRunState.BACKGROUND

    /** The Android release and API level, and the location SDK's version. */
    fun getDeviceSdkDetail(): String = "Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT}), SDK ${sdkVersion()}"
}
