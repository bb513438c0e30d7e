/*
 * Keeps one current replay session for the process and replaces it on demand. startSession runs
 * its setup under a lock: it sets up logging, clears the current session, builds a settings client
 * and replaces the coroutine scope. It then launches a coroutine that stops the old session, asks
 * the settings client whether recording is on, and either stores a new session or reports a
 * failure. Every outcome reaches the caller through onComplete.
 */
package o

import app.DispatcherProvider
import app.LogSink

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object SessionReplayManager {
    /**
     * Volatile, because the coroutine in startSession writes this field while getCurrentSession
     * may read it from other threads.
     */
    @Volatile
    private var session: ReplaySession? = null

    /**
     * When set and returning non-null, this replaces the default RemoteSettingsClient; a null
     * result falls back to the default.
     */
    @JvmField
    var sessionFactory: ((Context, String, String) -> RemoteSettingsClient?)? = null

    @JvmField
    var scopeProvider: (() -> CoroutineScope?)? = null
    private var scope: CoroutineScope? = null
    private val logSink = LogSink()

    @JvmField
    var unconfinedDispatcher = DispatcherProvider.getUnconfinedDispatcher()

    @JvmStatic
    fun getCurrentSession(): ReplaySession? = session

    @JvmStatic
    fun setSession(session: ReplaySession?) {
        this.session = session
    }

    fun currentSession(): ReplaySession? = session

    /**
     * Creates the scope lazily and prefers one from scopeProvider; the fallback uses a
     * SupervisorJob, so a failing child does not cancel the scope.
     */
    private fun getScope(): CoroutineScope {
        if (scope == null) {
            val providerScope = scopeProvider?.invoke()
            scope = providerScope ?: CoroutineScope(SupervisorJob() + DispatcherProvider.getDefaultDispatcher())
        }
        return scope!!
    }

    /**
     * Stops the current session, asks the remote settings whether recording is enabled and,
     * if so, creates a new session. The result is delivered to [onComplete].
     */
    fun startSession(
        context: Context,
        sessionId: String,
        apiKey: String,
        config: ReplayConfig,
        onComplete: (Result<ReplaySession>) -> Unit
    ) {
        synchronized(this) {
            configureLogging(config)
            val existingSession = session
            // Callers see no session while the remote check runs, until a new session is stored.
            session = null
            val settingsClient = sessionFactory?.invoke(
                context,
                SessionDefaults.getReplayUrl(),
                SessionDefaults.getUploadUrl()
            ) ?: RemoteSettingsClient(
                context,
                replayUrl = SessionDefaults.getReplayUrl(),
                uploadUrl = SessionDefaults.getUploadUrl()
            )
            // Cancelling the previous scope, including one from scopeProvider, also stops
            // coroutines left running by an earlier call; getScope then builds a fresh scope.
            scope?.cancel()
            scope = null
            getScope().launch(unconfinedDispatcher) {
                try {
                    // The old session is stopped on the default dispatcher before the remote check
                    // runs.
                    existingSession?.let {
                        withContext(DispatcherProvider.getDefaultDispatcher()) {
                            it.stop()
                        }
                    }
                    val shouldRecord = settingsClient.isRecordingEnabled(sessionId)
                    withContext(DispatcherProvider.getDefaultDispatcher()) {
                        if (shouldRecord) {
                            val replaySession = ReplaySession(context, sessionId, apiKey, config)
                            // The session is stored before onComplete runs, so the callback can
                            // already read it through getCurrentSession.
                            session = replaySession
                            onComplete(Result.success(replaySession))
                        } else {
                            ReplayLogger.info("Session Replay is disabled via remote settings")
                            onComplete(Result.failure(ReplayException.DisabledException("Recording disabled by remote settings")))
                        }
                    }
                } catch (e: Exception) {
                    ReplayLogger.error("Failed to initialize Session Replay: ${e.message}")
                    withContext(DispatcherProvider.getDefaultDispatcher()) {
                        onComplete(Result.failure(ReplayException.InitializationException(e)))
                    }
                }
            }
        }
    }

    /**
     * The sink is set on every call; loggers are attached when logging is enabled and detached
     * otherwise, so a later call can undo an earlier attachment.
     */
    private fun configureLogging(config: ReplayConfig) {
        ReplayLogger.setSink(logSink)
        if (config.isLoggingEnabled()) {
            ReplayLogger.enable(logSink)
            LoggerRegistry.getLoggers().forEach { logger ->
                ReplayLogger.attach(logger)
            }
            ReplayLogger.debug("Logging Enabled")
            ReplayLogger.info("Initializing Session Replay")
        } else {
            LoggerRegistry.getLoggers().forEach { logger ->
                ReplayLogger.detach(logger)
            }
        }
    }
}
