package o

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build

object ProcessInfoProvider {
    /**
     * Get information about the processes associated with the current application.
     *
     * @param context Context
     * @return the list of processes associated with this application.
     */
    fun getProcessesForCurrentUid(context: Context): List<ProcessDetails> {
        val uid = context.applicationInfo.uid
        val appProcessName = context.applicationInfo.processName

        // A missing or differently typed service, or a null process list, yields an empty list
        // instead of failing.
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val processList = manager?.runningAppProcesses ?: emptyList()
        // Null entries are dropped, and only processes running under this app's uid are kept.
        val procInfo = processList.filterNotNull().filter { it.uid == uid }
        val processInfo = procInfo.map {
            // appProcess is true only for the process whose name matches the app's default process
            // name from applicationInfo.
            ProcessDetails(it.processName, it.pid, it.importance, it.processName == appProcessName)
        }
        return processInfo
    }

    /**
     * Get information about the current process based on the Process Id.
     *
     * This function will attempt to get the information about all existing application
     * processes and compare it to the current process Id. If there is a match, the information
     * will be used as-is. Otherwise, the information will be limited and will attempt to
     * derive the current process name.
     *
     * @param context Context of current application
     * @return ProcessInfo about the current process.
     */
    fun findCurrentProcess(context: Context): ProcessDetails {
        // get the current process Id from the system call
        val pid = android.os.Process.myPid()

        // If the current pid is not in the list, for example when the list is empty, the fallback
        // has importance 0 and appProcess false.
        val currentProcess = getProcessesForCurrentUid(context).firstOrNull { it.pid == pid }
            ?: buildProcessInfo(currentProcessName(), pid)
        return currentProcess
    }

    /**
     * Builds a [ProcessDetails] with default values
     * through its builder.
     * @param processName Process's name.
     * @param pid Process's identifier.
     * @param importance Process's importance.
     * @param appProcess `true` if it is the current process.
     * @return the process info.
     */
    fun buildProcessInfo(
        processName: String,
        pid: Int = 0,
        importance: Int = 0,
        appProcess: Boolean = false
    ): ProcessDetails {
        val processInfo = ProcessDetails(processName, pid, importance, appProcess)
        return processInfo
    }

    /**
     * Attempt to get the current process name through the system call.
     *
     * Above API 33 `Process.myProcessName` is used, otherwise
     * `Application.getProcessName`.
     *
     * @return Process name for the current App.
     */
    private fun currentProcessName(): String {
        // Only API 34 and above take this branch. API 33 itself uses Application.getProcessName,
        // and a null name becomes an empty string.
        return if (Build.VERSION.SDK_INT > 33) {
            android.os.Process.myProcessName()
        } else {
            Application.getProcessName() ?: ""
        }
    }

    /**
     * Builds the process info with the given values.
     *
     * @param processName Process's name
     * @param pid Process's identifier
     * @param importance Process's importance
     */
    fun createProcessInfo(processName: String, pid: Int, importance: Int): ProcessDetails {
        // appProcess is always false here.
        return buildProcessInfo(processName, pid, importance)
    }
}
