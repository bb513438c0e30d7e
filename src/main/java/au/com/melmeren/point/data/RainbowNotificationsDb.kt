/*
 * Supplies one process-wide Room database exposing AppStateDao, created lazily by getDatabase and
 * initialized once right after creation. Schema version 1 databases are upgraded by rebuilding the
 * app_state table, and any other version gap falls back to dropping and recreating tables.
 * Migration SQL goes through execOrExecSQL so framework SQLiteDatabase handles are run via New
 * Relic's SQLiteInstrumentation.
 */
package au.com.melmeren.point.data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation
import dao.AppStateDao
import common.DatabaseInitializer

internal abstract class RainbowNotificationsDb : RoomDatabase() {
    abstract fun getAppStateDao(): AppStateDao

    /**
     * The receiver is not used: this clears the shared instance if it exists, otherwise
     * getDatabase builds and initializes it first, then clears it.
     */
    fun clearAllTablesFor(context: Context) {
        instance?.clearAllTables() ?: getDatabase(context).clearAllTables()
    }

    companion object {
        /**
         * Rebuilds app_state by creating app_state2 with the same columns and appStateId as
         * primary key, copying every row, dropping the old table, then renaming; the copy must run
         * before the drop or the rows are lost.
         */
        private val migration1To2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execOrExecSQL(
                    """CREATE TABLE app_state2(correspondingTriggerId INTEGER NOT NULL, 
            locationPermission TEXT NOT NULL, batteryLevel INTEGER NOT NULL, lastRuleUpdate INTEGER, 
viewState TEXT NOT NULL, appStateId INTEGER NOT NULL, 
PRIMARY KEY (appStateId))"""
                )
                database.execOrExecSQL(
                    """INSERT INTO app_state2 (correspondingTriggerId, locationPermission, batteryLevel, lastRuleUpdate, viewState, appStateId) 
            SELECT correspondingTriggerId, locationPermission, batteryLevel, lastRuleUpdate, viewState, appStateId 
FROM app_state"""
                )
                database.execOrExecSQL("DROP TABLE app_state")
                database.execOrExecSQL("ALTER TABLE app_state2 RENAME TO app_state")
            }
        }

        /**
         * Volatile so the unlocked first read in getDatabase sees an instance published by another
         * thread.
         */
        @Volatile
        private var instance: RainbowNotificationsDb? = null

        /**
         * Executes [sql], going through New Relic's instrumentation when the database is a framework [SQLiteDatabase].
         */
        private fun SupportSQLiteDatabase.execOrExecSQL(sql: String) {
            val target: Any = this
            if (target !is SQLiteDatabase) {
                execSQL(sql)
            } else {
                SQLiteInstrumentation.execSQL(target, sql)
            }
        }

        /**
         * Only the 1 to 2 upgrade has a migration; for any other missing path Room drops and
         * recreates the tables, discarding stored data.
         */
        private fun buildDatabase(context: Context): RainbowNotificationsDb =
            Room.databaseBuilder(context, RainbowNotificationsDb::class.java, "rainbow_notifications_db")
                .addMigrations(migration1To2)
                .fallbackToDestructiveMigration()
                .build()

        /**
         * Double-checked locking: the second null check inside synchronized stops two threads that
         * both saw null from each building a database, and DatabaseInitializer runs only on the
         * thread that built it.
         */
        fun getDatabase(context: Context): RainbowNotificationsDb {
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also {
                    instance = it

                    DatabaseInitializer().initialize(
                        context,
                        it
                    )
                }
            }
        }
    }
}
