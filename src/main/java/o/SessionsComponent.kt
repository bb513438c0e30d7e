package o

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import com.google.firebase.FirebaseApp

/**
 * Dependency injection component.
 */
@AppScope
interface SessionsComponent {
    /** Provides instances of [SessionsFactory] */
    val factory: SessionsFactory

    /** Provides instances of [Timeouts] */
    fun timeouts(): Timeouts

    /** Provides instances of [SessionCursor] */
    fun sessionCursor(): SessionCursor

    /** Provides instances of [SessionNode] */
    fun sessionNode(): SessionNode

    /** Provides instances of [SemanticsNodeHolder] */
    fun semanticsHolder(): SemanticsNodeHolder

    /** Builder to create a new instance of the SessionsComponent. */
    interface Builder {
        /** Provides instances of context */
        fun forContext(context: Context?): Builder

        /** Provides instances of process options */
        fun forProcess(processDetails: ProcessOptions?): Builder
        /**
         * Provides the FirebaseApp instance.
         */
        fun forApp(firebaseApp: FirebaseApp?): Builder

        /** Provides instances of collector */
        fun withCollector(collector: ElementInfo<EventCollector>?): Builder

        /** Provides instances of [SessionConfig] */
        fun withConfig(@ConfigQualifier config: SessionConfig?): Builder

        /** Provides instances of [SessionConfig] */
        fun withOptions(@OptionsQualifier options: SessionConfig?): Builder

        /** Returns a new SessionsComponent with all the configured dependencies */
        fun build(): SessionsComponent
    }

    /**
     * Provides the shared dependencies that the builder does not supply.
     */
    interface Providers {
        /** Helper object to provide shared dependencies for the SessionsComponent. */
        companion object SessionsDataStoreFactories {

            /** Provides the [SessionDetails] instance. */
            @get:AppScope
            val sessionDetails: SessionDetails
                get() = SessionDetailsProvider

            /** Provides the [SettingsNode] instance. */
            @get:AppScope
            val settingsNode: SettingsNode
                get() = SettingsNodeImpl

            /**
             * Creates a [SessionInfo] for the given [FirebaseApp].
             */
            @AppScope
            fun provideSessionsClient(firebaseApp: FirebaseApp): SessionInfo? {
                // May return null, so the provided SessionInfo is nullable.
                return SessionClientFactory.create(firebaseApp)
            }

            /**
             * Builds the preferences data store for sessions data; corrupt data is replaced
             * with empty preferences.
             */
            @AppScope
            fun provideSessionsDataStore(appContext: Context): DataStore<Preferences> {
                // Sessions data and settings use separate files and handlers. If this store is
                // corrupt, only this store is reset to empty preferences, and the handler logs
                // which store failed.
                return PreferenceDataStoreFactory.create(
                        corruptionHandler = ReplaceFileCorruptionHandler(SessionsCorruptionHandler::handleCorruption),
                        produceFile = SessionsFileProvider(appContext)
                )
            }

            /**
             * Builds the preferences data store for settings; corrupt data is replaced
             * with empty preferences.
             */
            @AppScope
            fun provideSettingsDataStore(appContext: Context): DataStore<Preferences> {
                // Uses its own file and handler, so if settings data is corrupt, the sessions
                // store is left untouched.
                return PreferenceDataStoreFactory.create(
                        corruptionHandler = ReplaceFileCorruptionHandler(SettingsCorruptionHandler::handleCorruption),
                        produceFile = SettingsFileProvider(appContext)
                )
            }
        }
    }
}
