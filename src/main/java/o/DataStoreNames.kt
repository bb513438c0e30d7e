package o

/**
 * File names of the sessions DataStores (one sessions-data file per process, one shared settings file).
 */
internal object DataStoreNames {
    /** Sessions data store, keyed by the current process name. */
    fun sessionsFileName(): String = "firebase_session_${ProcessInfo.getName()}_data"

    /** Sessions settings store. */
    fun settingsFileName(): String = "firebase_session_settings"
}
