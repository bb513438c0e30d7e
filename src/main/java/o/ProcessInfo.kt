package o

import android.app.Application
import android.os.Build

/**
 * Name of the process the app code runs in, used to tell apart the DataStore logs and files
 * of different processes.
 */
internal object ProcessInfo {
    /** The current process name; above API 33 from `Process.myProcessName`, else `Application.getProcessName`. */
    fun getName(): String =
        if (Build.VERSION.SDK_INT > 33) android.os.Process.myProcessName() else Application.getProcessName() ?: ""
}
