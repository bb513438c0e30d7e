// Stand-in for Firebase App Indexing's user-actions client (firebase-appindexing, not served by
// any registry), written from the in-tree caller (LauncherActivity). Plain: it keeps the actions
// reported as completed in memory and sends nothing.
package core

import android.content.Context

class UserActionsRecorder private constructor() {

    private val completed = ArrayList<ActionStatusBuilder.ActionStatus>()

    fun reportCompletion(action: ActionStatusBuilder.ActionStatus) {
        synchronized(completed) { completed.add(action) }
    }

    fun getCompletedActions(): List<ActionStatusBuilder.ActionStatus> =
        synchronized(completed) { ArrayList(completed) }

    companion object {
        private val instance by lazy { UserActionsRecorder() }

        @JvmStatic
        fun getInstance(context: Context): UserActionsRecorder = instance
    }
}
