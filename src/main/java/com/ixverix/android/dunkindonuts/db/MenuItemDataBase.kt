/*
 * Gives one shared Room database named "dunkin" whose DAO reaches the menu item table. Three
 * migrations add the userType and mysteryItem columns, and getDatabase registers all of them so an
 * install at version 1 or 2 can upgrade. The instance is built once, lazily, under a class lock,
 * and kept in a volatile field so other threads see it.
 */
package com.ixverix.android.dunkindonuts.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import o.MenuItemDao

abstract class MenuItemDataBase : RoomDatabase() {

    abstract fun getMenuItemDao(): MenuItemDao

    companion object {

        fun getMigration1To2() = MIGRATION_1_2
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE MenuItemTable ADD COLUMN userType TEXT DEFAULT ''")
            }
        }
        fun getMigration1To3() = MIGRATION_1_3
        /**
         * Goes from version 1 straight to 3 by running, in one step, the column additions that the
         * other two migrations make separately.
         */
        private val MIGRATION_1_3 = object : Migration(1, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE MenuItemTable ADD COLUMN userType TEXT DEFAULT ''")
                db.execSQL("ALTER TABLE MenuItemTable ADD COLUMN mysteryItem INTEGER NOT NULL DEFAULT ''")
            }
        }
        fun getMigration2To3() = MIGRATION_2_3
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE MenuItemTable ADD COLUMN mysteryItem INTEGER NOT NULL DEFAULT ''")
            }
        }

        @Volatile
        private var instance: MenuItemDataBase? = null

        fun getDatabase(context: Context): MenuItemDataBase? {
            // Double-checked creation: the unlocked read skips the lock once the database is
            // built, and the second read inside the lock stops two threads that both saw null from
            // each building a database.
            instance ?: synchronized(MenuItemDataBase::class.java) {
                val migrations = arrayOf(getMigration1To2(), getMigration1To3(), getMigration2To3())
                instance ?: Room.databaseBuilder(context, MenuItemDataBase::class.java, "dunkin")
                    .addMigrations(*migrations)
                    .build()
                    .also { instance = it }
            }
            return instance
        }
    }
}
