// Stand-in for the SDK's shared threads of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.core.internal.global

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object GlobalResources {
    /** Posts to the main thread. */
    val mainThread: Handler by lazy { Handler(Looper.getMainLooper()) }

    /** Work not tied to an SDK instance. */
    val executor: ExecutorService by lazy {
        Executors.newCachedThreadPool { runnable -> Thread(runnable, "MoEngage-global").apply { isDaemon = true } }
    }
}
