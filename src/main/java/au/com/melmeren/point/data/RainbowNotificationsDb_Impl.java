/*
 * Defines the concrete Room database behind RainbowNotificationsDb for twelve entity tables. It
 * supplies the open helper whose delegate creates tables on first open, drops them on destructive
 * migration, and checks each table's live shape before use. It also supplies an invalidation
 * tracker over the same tables, a bulk clear, and a lazily built AppStateDao. Each SQL statement
 * goes through SQLiteInstrumentation.execSQL when the handle is a framework SQLiteDatabase, and
 * through the support interface's execSQL otherwise. The twelve table names recur in creation,
 * drop, validation, tracking and clearing, and all five lists must stay in agreement.
 */
package au.com.melmeren.point.data;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.AppStateDao;
import dao.AppStateDao_Impl;

/**
 * Concrete database class that Room instantiates. The only mutable state it adds is the cached
 * DAO; connection, callbacks and transactions come from the RainbowNotificationsDb superclass.
 */
@SuppressWarnings("unchecked")
public final class RainbowNotificationsDb_Impl extends RainbowNotificationsDb {
  /**
   * Cached DAO, built on first request by getAppStateDao. It is volatile so a thread that sees it
   * non-null also sees the fully constructed object without taking the lock.
   */
  private volatile AppStateDao pointDao;

  /**
   * Builds the helper that owns the database file. It wires the schema delegate into a
   * RoomOpenHelper callback, then asks the configured factory for a helper. The helper is returned
   * unopened; create, migrate and open work happens later, when a database is first requested from
   * it.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(5) declares schema version 5, which RoomOpenHelper compares with the stored version
    // to choose between create, migrate or plain open. The two strings after the delegate are the
    // identity hash and legacy hash that RoomOpenHelper checks against room_master_table. The
    // first must equal the value inserted at the end of createAllTables, or opening an existing
    // file fails that check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      // Runs only for a brand-new file, before onCreate. It creates the twelve entity tables and
      // then the master table that records the schema identity.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // SQLiteDatabase is a final class that does not implement SupportSQLiteDatabase, so the
        // widening to Object is what lets this instanceof and the later casts compile. The test is
        // done once and reused for every statement below.
        final boolean _isSQLiteDatabase = (Object) _db instanceof SQLiteDatabase;
        if (_isSQLiteDatabase) {
          // IF NOT EXISTS makes rerunning this harmless for an existing table. appInfoId uses
          // AUTOINCREMENT, so SQLite hands out rising ids that are not reused after deletes.
          // minSdkVersion and compileSdkVersion are the only columns that accept NULL.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `app_info` (`correspondingNotificationId` INTEGER NOT NULL, `customerApplicationId` TEXT NOT NULL, `appBuildVersion` TEXT NOT NULL, `customEventMetaData` TEXT NOT NULL, `minSdkVersion` TEXT, `compileSdkVersion` TEXT, `targetSdkVersion` TEXT NOT NULL, `sdkVersion` TEXT NOT NULL, `appInfoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `app_info` (`correspondingNotificationId` INTEGER NOT NULL, `customerApplicationId` TEXT NOT NULL, `appBuildVersion` TEXT NOT NULL, `customEventMetaData` TEXT NOT NULL, `minSdkVersion` TEXT, `compileSdkVersion` TEXT, `targetSdkVersion` TEXT NOT NULL, `sdkVersion` TEXT NOT NULL, `appInfoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        }
        if (_isSQLiteDatabase) {
          // lastRuleUpdate is the only nullable column in app_state. Rows are keyed by an
          // AUTOINCREMENT appStateId rather than by correspondingTriggerId, so many rows may share
          // a correspondingTriggerId.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `app_state` (`correspondingTriggerId` INTEGER NOT NULL, `locationPermission` TEXT NOT NULL, `notificationPermission` TEXT NOT NULL, `batteryLevel` INTEGER NOT NULL, `lastRuleUpdate` INTEGER, `viewState` TEXT NOT NULL, `foregroundServiceEnabled` INTEGER NOT NULL, `appStateId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `app_state` (`correspondingTriggerId` INTEGER NOT NULL, `locationPermission` TEXT NOT NULL, `notificationPermission` TEXT NOT NULL, `batteryLevel` INTEGER NOT NULL, `lastRuleUpdate` INTEGER, `viewState` TEXT NOT NULL, `foregroundServiceEnabled` INTEGER NOT NULL, `appStateId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        }
        if (_isSQLiteDatabase) {
          // device_info has no nullable columns. Its correspondingNotificationId is a plain
          // integer with no foreign key, so nothing in the schema ties it to a notification row.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `device_info` (`correspondingNotificationId` INTEGER NOT NULL, `os` TEXT NOT NULL, `osVersion` TEXT NOT NULL, `deviceType` TEXT NOT NULL, `deviceInfoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `device_info` (`correspondingNotificationId` INTEGER NOT NULL, `os` TEXT NOT NULL, `osVersion` TEXT NOT NULL, `deviceType` TEXT NOT NULL, `deviceInfoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        }
        if (_isSQLiteDatabase) {
          // Unlike the AUTOINCREMENT tables, event_fence_entered keys rows by a table-level
          // PRIMARY KEY on triggerId. The caller's triggerId therefore identifies the row, and two
          // rows cannot share one. event_fence_exited, event_lifecycle and pending_fence follow
          // the same pattern.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `event_fence_entered` (`correspondingNotificationId` INTEGER NOT NULL, `fenceId` TEXT NOT NULL, `fenceName` TEXT NOT NULL, `eventTime` INTEGER NOT NULL, `localEventTime` TEXT NOT NULL, `triggerId` INTEGER NOT NULL, PRIMARY KEY(`triggerId`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `event_fence_entered` (`correspondingNotificationId` INTEGER NOT NULL, `fenceId` TEXT NOT NULL, `fenceName` TEXT NOT NULL, `eventTime` INTEGER NOT NULL, `localEventTime` TEXT NOT NULL, `triggerId` INTEGER NOT NULL, PRIMARY KEY(`triggerId`))");
        }
        if (_isSQLiteDatabase) {
          // Same keying on triggerId as event_fence_entered. It adds two REAL distance columns and
          // an INTEGER dwellTime, all NOT NULL.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `event_fence_exited` (`correspondingNotificationId` INTEGER NOT NULL, `fenceId` TEXT NOT NULL, `fenceName` TEXT NOT NULL, `distance` REAL NOT NULL, `distanceRequired` REAL NOT NULL, `dwellTime` INTEGER NOT NULL, `eventTime` INTEGER NOT NULL, `localEventTime` TEXT NOT NULL, `triggerId` INTEGER NOT NULL, PRIMARY KEY(`triggerId`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `event_fence_exited` (`correspondingNotificationId` INTEGER NOT NULL, `fenceId` TEXT NOT NULL, `fenceName` TEXT NOT NULL, `distance` REAL NOT NULL, `distanceRequired` REAL NOT NULL, `dwellTime` INTEGER NOT NULL, `eventTime` INTEGER NOT NULL, `localEventTime` TEXT NOT NULL, `triggerId` INTEGER NOT NULL, PRIMARY KEY(`triggerId`))");
        }
        if (_isSQLiteDatabase) {
          // The four trailing measurements (altitude, verticalAccuracy, bearing, speed) are
          // nullable. The coordinates, accuracy and time are required.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `location` (`correspondingTriggerId` INTEGER NOT NULL, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `horizontalAccuracy` REAL NOT NULL, `time` INTEGER NOT NULL, `altitude` REAL, `verticalAccuracy` REAL, `bearing` REAL, `speed` REAL, `locationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `location` (`correspondingTriggerId` INTEGER NOT NULL, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `horizontalAccuracy` REAL NOT NULL, `time` INTEGER NOT NULL, `altitude` REAL, `verticalAccuracy` REAL, `bearing` REAL, `speed` REAL, `locationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        }
        if (_isSQLiteDatabase) {
          // crossedFenceId is declared mid-list as the AUTOINCREMENT key, and the coordinate
          // columns after it repeat the location table's layout, including the same four nullable
          // measurements.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `crossed_fence` (`correspondingTriggerId` INTEGER NOT NULL, `fenceId` TEXT NOT NULL, `fenceName` TEXT NOT NULL, `crossTime` INTEGER NOT NULL, `crossedFenceId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `horizontalAccuracy` REAL NOT NULL, `time` INTEGER NOT NULL, `altitude` REAL, `verticalAccuracy` REAL, `bearing` REAL, `speed` REAL)");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `crossed_fence` (`correspondingTriggerId` INTEGER NOT NULL, `fenceId` TEXT NOT NULL, `fenceName` TEXT NOT NULL, `crossTime` INTEGER NOT NULL, `crossedFenceId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `horizontalAccuracy` REAL NOT NULL, `time` INTEGER NOT NULL, `altitude` REAL, `verticalAccuracy` REAL, `bearing` REAL, `speed` REAL)");
        }
        if (_isSQLiteDatabase) {
          // event_lifecycle is keyed by triggerId without AUTOINCREMENT. eventType is stored as
          // TEXT and is required.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `event_lifecycle` (`eventType` TEXT NOT NULL, `correspondingNotificationId` INTEGER NOT NULL, `eventTime` INTEGER NOT NULL, `localEventTime` TEXT NOT NULL, `triggerId` INTEGER NOT NULL, PRIMARY KEY(`triggerId`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `event_lifecycle` (`eventType` TEXT NOT NULL, `correspondingNotificationId` INTEGER NOT NULL, `eventTime` INTEGER NOT NULL, `localEventTime` TEXT NOT NULL, `triggerId` INTEGER NOT NULL, PRIMARY KEY(`triggerId`))");
        }
        if (_isSQLiteDatabase) {
          // Notification rows are keyed by an AUTOINCREMENT notificationId. retryCount and
          // submissionTime are required integers, so inserts must supply them.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `lifecycle_notification_event_entity` (`notificationType` TEXT NOT NULL, `installRef` TEXT NOT NULL, `projectId` TEXT NOT NULL, `retryCount` INTEGER NOT NULL, `submissionTime` INTEGER NOT NULL, `lifecycleId` TEXT NOT NULL, `notificationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `lifecycle_notification_event_entity` (`notificationType` TEXT NOT NULL, `installRef` TEXT NOT NULL, `projectId` TEXT NOT NULL, `retryCount` INTEGER NOT NULL, `submissionTime` INTEGER NOT NULL, `lifecycleId` TEXT NOT NULL, `notificationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        }
        if (_isSQLiteDatabase) {
          // Same shape as lifecycle_notification_event_entity, except that triggerChainId takes
          // the place of lifecycleId.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `notification_event_entity` (`triggerChainId` TEXT NOT NULL, `notificationType` TEXT NOT NULL, `installRef` TEXT NOT NULL, `projectId` TEXT NOT NULL, `retryCount` INTEGER NOT NULL, `submissionTime` INTEGER NOT NULL, `notificationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `notification_event_entity` (`triggerChainId` TEXT NOT NULL, `notificationType` TEXT NOT NULL, `installRef` TEXT NOT NULL, `projectId` TEXT NOT NULL, `retryCount` INTEGER NOT NULL, `submissionTime` INTEGER NOT NULL, `notificationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        }
        if (_isSQLiteDatabase) {
          // pending_fence is keyed by eventId without AUTOINCREMENT. spatialObject is a required
          // TEXT column.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `pending_fence` (`triggerChainId` TEXT NOT NULL, `spatialObject` TEXT NOT NULL, `eventId` INTEGER NOT NULL, PRIMARY KEY(`eventId`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `pending_fence` (`triggerChainId` TEXT NOT NULL, `spatialObject` TEXT NOT NULL, `eventId` INTEGER NOT NULL, PRIMARY KEY(`eventId`))");
        }
        if (_isSQLiteDatabase) {
          // zone_info has a TEXT column named id that is separate from its AUTOINCREMENT key
          // zoneId, so the id text carries no uniqueness constraint.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `zone_info` (`correspondingNotificationId` INTEGER NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `customData` TEXT NOT NULL, `zoneId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `zone_info` (`correspondingNotificationId` INTEGER NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `customData` TEXT NOT NULL, `zoneId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        }
        if (_isSQLiteDatabase) {
          // Bookkeeping table read by RoomOpenHelper, not an entity. It is created last so the
          // identity row below can be inserted.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if (_isSQLiteDatabase) {
          // INSERT OR REPLACE on the fixed id 42 keeps exactly one identity row. A repeat run
          // overwrites that row instead of adding another.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4e51886b385347240f1499f2c3b10d31')");
        } else {
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4e51886b385347240f1499f2c3b10d31')");
        }
      }

      // Drops the twelve entity tables but not room_master_table, so the identity row survives for
      // the recreate that follows. The drops happen before registered callbacks hear of the
      // destructive migration.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        final boolean _isSQLiteDatabase = (Object) _db instanceof SQLiteDatabase;
        if (_isSQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `app_info`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `app_info`");
        }
        if (_isSQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `app_state`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `app_state`");
        }
        if (_isSQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `device_info`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `device_info`");
        }
        if (_isSQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `event_fence_entered`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `event_fence_entered`");
        }
        if (_isSQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `event_fence_exited`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `event_fence_exited`");
        }
        if (_isSQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `location`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `location`");
        }
        if (_isSQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `crossed_fence`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `crossed_fence`");
        }
        if (_isSQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `event_lifecycle`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `event_lifecycle`");
        }
        if (_isSQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `lifecycle_notification_event_entity`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `lifecycle_notification_event_entity`");
        }
        if (_isSQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `notification_event_entity`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `notification_event_entity`");
        }
        if (_isSQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `pending_fence`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `pending_fence`");
        }
        if (_isSQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `zone_info`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `zone_info`");
        }
        // mCallbacks is null when no callbacks were registered. The size is read once before the
        // index loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Table creation has already happened in createAllTables by the time this runs, so this only
      // forwards the event to registered callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration. It publishes the handle and starts
      // table tracking before user callbacks run, so queries issued from those callbacks are
      // tracked.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle in the superclass field that the rest of RoomDatabase reads.
        mDatabase = _db;
        // Sets up tracking against this handle. It needs an open database, which is why it sits
        // here rather than in createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step and removes any FTS content-sync triggers so migrations can
      // alter tables freely.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks each table in turn against its expected shape and returns at the first mismatch, so
      // a result names only one table even if several differ. If all twelve match, the result is
      // valid.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity equals the table's column count, here 9 for app_info.
        final HashMap<String, TableInfo.Column> _columnsApp_info = new HashMap<String, TableInfo.Column>(9);
        // Column arguments are name, declared type, NOT NULL flag, position in the primary key (0
        // means not part of it), default value (none), and the origin marker.
        _columnsApp_info.put("correspondingNotificationId", new TableInfo.Column("correspondingNotificationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp_info.put("customerApplicationId", new TableInfo.Column("customerApplicationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp_info.put("appBuildVersion", new TableInfo.Column("appBuildVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp_info.put("customEventMetaData", new TableInfo.Column("customEventMetaData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false here matches the nullable minSdkVersion in the CREATE statement. Changing
        // nullability in one place without the other makes every open fail validation.
        _columnsApp_info.put("minSdkVersion", new TableInfo.Column("minSdkVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp_info.put("compileSdkVersion", new TableInfo.Column("compileSdkVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp_info.put("targetSdkVersion", new TableInfo.Column("targetSdkVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp_info.put("sdkVersion", new TableInfo.Column("sdkVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 marks appInfoId as the first and only primary-key column.
        _columnsApp_info.put("appInfoId", new TableInfo.Column("appInfoId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The foreign-key and index sets are empty because the CREATE statements declare none. A
        // table that gained an index outside this class would no longer compare equal.
        final HashSet<TableInfo.ForeignKey> _foreignKeysApp_info = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApp_info = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApp_info = new TableInfo("app_info", _columnsApp_info, _foreignKeysApp_info, _indicesApp_info);
        // Reads the table's actual columns, keys and indices from the live database for
        // comparison.
        final TableInfo _existingApp_info = TableInfo.read(_db, "app_info");
        // TableInfo compares columns as a map keyed by name, so column order in the file does not
        // affect the result.
        if (!_infoApp_info.equals(_existingApp_info)) {
          // The message names the table and entity class and prints both shapes. For example, if
          // app_info in the file lacked sdkVersion, the Found section would list eight columns
          // against nine expected.
          return new RoomOpenHelper.ValidationResult(false, "app_info(au.com.melmeren.point.data.dbmodel.AppInfoEntity).\n"
                  + " Expected:\n" + _infoApp_info + "\n"
                  + " Found:\n" + _existingApp_info);
        }
        // app_state expects 8 columns, with lastRuleUpdate the only one marked nullable.
        final HashMap<String, TableInfo.Column> _columnsApp_state = new HashMap<String, TableInfo.Column>(8);
        _columnsApp_state.put("correspondingTriggerId", new TableInfo.Column("correspondingTriggerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp_state.put("locationPermission", new TableInfo.Column("locationPermission", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp_state.put("notificationPermission", new TableInfo.Column("notificationPermission", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp_state.put("batteryLevel", new TableInfo.Column("batteryLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp_state.put("lastRuleUpdate", new TableInfo.Column("lastRuleUpdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp_state.put("viewState", new TableInfo.Column("viewState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp_state.put("foregroundServiceEnabled", new TableInfo.Column("foregroundServiceEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp_state.put("appStateId", new TableInfo.Column("appStateId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApp_state = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApp_state = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApp_state = new TableInfo("app_state", _columnsApp_state, _foreignKeysApp_state, _indicesApp_state);
        final TableInfo _existingApp_state = TableInfo.read(_db, "app_state");
        if (!_infoApp_state.equals(_existingApp_state)) {
          return new RoomOpenHelper.ValidationResult(false, "app_state(au.com.melmeren.point.data.dbmodel.AppStateEntity).\n"
                  + " Expected:\n" + _infoApp_state + "\n"
                  + " Found:\n" + _existingApp_state);
        }
        // device_info expects 5 columns, all NOT NULL, keyed by deviceInfoId.
        final HashMap<String, TableInfo.Column> _columnsDevice_info = new HashMap<String, TableInfo.Column>(5);
        _columnsDevice_info.put("correspondingNotificationId", new TableInfo.Column("correspondingNotificationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice_info.put("os", new TableInfo.Column("os", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice_info.put("osVersion", new TableInfo.Column("osVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice_info.put("deviceType", new TableInfo.Column("deviceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice_info.put("deviceInfoId", new TableInfo.Column("deviceInfoId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDevice_info = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDevice_info = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDevice_info = new TableInfo("device_info", _columnsDevice_info, _foreignKeysDevice_info, _indicesDevice_info);
        final TableInfo _existingDevice_info = TableInfo.read(_db, "device_info");
        if (!_infoDevice_info.equals(_existingDevice_info)) {
          return new RoomOpenHelper.ValidationResult(false, "device_info(au.com.melmeren.point.data.dbmodel.DeviceInfoEntity).\n"
                  + " Expected:\n" + _infoDevice_info + "\n"
                  + " Found:\n" + _existingDevice_info);
        }
        // 6 columns, with triggerId at key position 1. This matches the table-level PRIMARY KEY in
        // the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsEvent_fence_entered = new HashMap<String, TableInfo.Column>(6);
        _columnsEvent_fence_entered.put("correspondingNotificationId", new TableInfo.Column("correspondingNotificationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent_fence_entered.put("fenceId", new TableInfo.Column("fenceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent_fence_entered.put("fenceName", new TableInfo.Column("fenceName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent_fence_entered.put("eventTime", new TableInfo.Column("eventTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent_fence_entered.put("localEventTime", new TableInfo.Column("localEventTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent_fence_entered.put("triggerId", new TableInfo.Column("triggerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvent_fence_entered = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvent_fence_entered = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvent_fence_entered = new TableInfo("event_fence_entered", _columnsEvent_fence_entered, _foreignKeysEvent_fence_entered, _indicesEvent_fence_entered);
        final TableInfo _existingEvent_fence_entered = TableInfo.read(_db, "event_fence_entered");
        if (!_infoEvent_fence_entered.equals(_existingEvent_fence_entered)) {
          return new RoomOpenHelper.ValidationResult(false, "event_fence_entered(au.com.melmeren.point.data.dbmodel.FenceEnteredEntity).\n"
                  + " Expected:\n" + _infoEvent_fence_entered + "\n"
                  + " Found:\n" + _existingEvent_fence_entered);
        }
        // 9 columns. distance and distanceRequired are expected as REAL, and dwellTime as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsEvent_fence_exited = new HashMap<String, TableInfo.Column>(9);
        _columnsEvent_fence_exited.put("correspondingNotificationId", new TableInfo.Column("correspondingNotificationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent_fence_exited.put("fenceId", new TableInfo.Column("fenceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent_fence_exited.put("fenceName", new TableInfo.Column("fenceName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent_fence_exited.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent_fence_exited.put("distanceRequired", new TableInfo.Column("distanceRequired", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent_fence_exited.put("dwellTime", new TableInfo.Column("dwellTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent_fence_exited.put("eventTime", new TableInfo.Column("eventTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent_fence_exited.put("localEventTime", new TableInfo.Column("localEventTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent_fence_exited.put("triggerId", new TableInfo.Column("triggerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvent_fence_exited = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvent_fence_exited = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvent_fence_exited = new TableInfo("event_fence_exited", _columnsEvent_fence_exited, _foreignKeysEvent_fence_exited, _indicesEvent_fence_exited);
        final TableInfo _existingEvent_fence_exited = TableInfo.read(_db, "event_fence_exited");
        if (!_infoEvent_fence_exited.equals(_existingEvent_fence_exited)) {
          return new RoomOpenHelper.ValidationResult(false, "event_fence_exited(au.com.melmeren.point.data.dbmodel.FenceExitedEntity).\n"
                  + " Expected:\n" + _infoEvent_fence_exited + "\n"
                  + " Found:\n" + _existingEvent_fence_exited);
        }
        // 10 columns. The four optional measurements are the ones expected to be nullable.
        final HashMap<String, TableInfo.Column> _columnsLocation = new HashMap<String, TableInfo.Column>(10);
        _columnsLocation.put("correspondingTriggerId", new TableInfo.Column("correspondingTriggerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("horizontalAccuracy", new TableInfo.Column("horizontalAccuracy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("altitude", new TableInfo.Column("altitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("verticalAccuracy", new TableInfo.Column("verticalAccuracy", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("bearing", new TableInfo.Column("bearing", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("speed", new TableInfo.Column("speed", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("locationId", new TableInfo.Column("locationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocation = new TableInfo("location", _columnsLocation, _foreignKeysLocation, _indicesLocation);
        final TableInfo _existingLocation = TableInfo.read(_db, "location");
        if (!_infoLocation.equals(_existingLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "location(au.com.melmeren.point.data.dbmodel.LocationDetailsEntity).\n"
                  + " Expected:\n" + _infoLocation + "\n"
                  + " Found:\n" + _existingLocation);
        }
        // 13 columns. crossedFenceId sits mid-map with key position 1, and because lookup is by
        // name its place in the CREATE statement does not matter.
        final HashMap<String, TableInfo.Column> _columnsCrossed_fence = new HashMap<String, TableInfo.Column>(13);
        _columnsCrossed_fence.put("correspondingTriggerId", new TableInfo.Column("correspondingTriggerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossed_fence.put("fenceId", new TableInfo.Column("fenceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossed_fence.put("fenceName", new TableInfo.Column("fenceName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossed_fence.put("crossTime", new TableInfo.Column("crossTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossed_fence.put("crossedFenceId", new TableInfo.Column("crossedFenceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossed_fence.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossed_fence.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossed_fence.put("horizontalAccuracy", new TableInfo.Column("horizontalAccuracy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossed_fence.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossed_fence.put("altitude", new TableInfo.Column("altitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossed_fence.put("verticalAccuracy", new TableInfo.Column("verticalAccuracy", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossed_fence.put("bearing", new TableInfo.Column("bearing", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossed_fence.put("speed", new TableInfo.Column("speed", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrossed_fence = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrossed_fence = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrossed_fence = new TableInfo("crossed_fence", _columnsCrossed_fence, _foreignKeysCrossed_fence, _indicesCrossed_fence);
        final TableInfo _existingCrossed_fence = TableInfo.read(_db, "crossed_fence");
        if (!_infoCrossed_fence.equals(_existingCrossed_fence)) {
          return new RoomOpenHelper.ValidationResult(false, "crossed_fence(au.com.melmeren.point.data.dbmodel.CrossedFenceEntity).\n"
                  + " Expected:\n" + _infoCrossed_fence + "\n"
                  + " Found:\n" + _existingCrossed_fence);
        }
        // 5 columns. eventType is required TEXT, and triggerId is the key.
        final HashMap<String, TableInfo.Column> _columnsEvent_lifecycle = new HashMap<String, TableInfo.Column>(5);
        _columnsEvent_lifecycle.put("eventType", new TableInfo.Column("eventType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent_lifecycle.put("correspondingNotificationId", new TableInfo.Column("correspondingNotificationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent_lifecycle.put("eventTime", new TableInfo.Column("eventTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent_lifecycle.put("localEventTime", new TableInfo.Column("localEventTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent_lifecycle.put("triggerId", new TableInfo.Column("triggerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvent_lifecycle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvent_lifecycle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvent_lifecycle = new TableInfo("event_lifecycle", _columnsEvent_lifecycle, _foreignKeysEvent_lifecycle, _indicesEvent_lifecycle);
        final TableInfo _existingEvent_lifecycle = TableInfo.read(_db, "event_lifecycle");
        if (!_infoEvent_lifecycle.equals(_existingEvent_lifecycle)) {
          return new RoomOpenHelper.ValidationResult(false, "event_lifecycle(au.com.melmeren.point.data.dbmodel.LifecycleEventEntity).\n"
                  + " Expected:\n" + _infoEvent_lifecycle + "\n"
                  + " Found:\n" + _existingEvent_lifecycle);
        }
        // 7 columns, keyed by notificationId. lifecycleId is the column that sets this table apart
        // from notification_event_entity.
        final HashMap<String, TableInfo.Column> _columnsLifecycle_notification_event_entity = new HashMap<String, TableInfo.Column>(7);
        _columnsLifecycle_notification_event_entity.put("notificationType", new TableInfo.Column("notificationType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifecycle_notification_event_entity.put("installRef", new TableInfo.Column("installRef", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifecycle_notification_event_entity.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifecycle_notification_event_entity.put("retryCount", new TableInfo.Column("retryCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifecycle_notification_event_entity.put("submissionTime", new TableInfo.Column("submissionTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifecycle_notification_event_entity.put("lifecycleId", new TableInfo.Column("lifecycleId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifecycle_notification_event_entity.put("notificationId", new TableInfo.Column("notificationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLifecycle_notification_event_entity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLifecycle_notification_event_entity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLifecycle_notification_event_entity = new TableInfo("lifecycle_notification_event_entity", _columnsLifecycle_notification_event_entity, _foreignKeysLifecycle_notification_event_entity, _indicesLifecycle_notification_event_entity);
        final TableInfo _existingLifecycle_notification_event_entity = TableInfo.read(_db, "lifecycle_notification_event_entity");
        if (!_infoLifecycle_notification_event_entity.equals(_existingLifecycle_notification_event_entity)) {
          return new RoomOpenHelper.ValidationResult(false, "lifecycle_notification_event_entity(au.com.melmeren.point.data.dbmodel.LifecycleNotificationEventEntity).\n"
                  + " Expected:\n" + _infoLifecycle_notification_event_entity + "\n"
                  + " Found:\n" + _existingLifecycle_notification_event_entity);
        }
        // 7 columns, keyed by notificationId, with triggerChainId in place of lifecycleId.
        final HashMap<String, TableInfo.Column> _columnsNotification_event_entity = new HashMap<String, TableInfo.Column>(7);
        _columnsNotification_event_entity.put("triggerChainId", new TableInfo.Column("triggerChainId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification_event_entity.put("notificationType", new TableInfo.Column("notificationType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification_event_entity.put("installRef", new TableInfo.Column("installRef", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification_event_entity.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification_event_entity.put("retryCount", new TableInfo.Column("retryCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification_event_entity.put("submissionTime", new TableInfo.Column("submissionTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification_event_entity.put("notificationId", new TableInfo.Column("notificationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification_event_entity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification_event_entity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification_event_entity = new TableInfo("notification_event_entity", _columnsNotification_event_entity, _foreignKeysNotification_event_entity, _indicesNotification_event_entity);
        final TableInfo _existingNotification_event_entity = TableInfo.read(_db, "notification_event_entity");
        if (!_infoNotification_event_entity.equals(_existingNotification_event_entity)) {
          return new RoomOpenHelper.ValidationResult(false, "notification_event_entity(au.com.melmeren.point.data.dbmodel.NotificationEventEntity).\n"
                  + " Expected:\n" + _infoNotification_event_entity + "\n"
                  + " Found:\n" + _existingNotification_event_entity);
        }
        // 3 columns, with eventId as the sole key column.
        final HashMap<String, TableInfo.Column> _columnsPending_fence = new HashMap<String, TableInfo.Column>(3);
        _columnsPending_fence.put("triggerChainId", new TableInfo.Column("triggerChainId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPending_fence.put("spatialObject", new TableInfo.Column("spatialObject", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPending_fence.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPending_fence = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPending_fence = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPending_fence = new TableInfo("pending_fence", _columnsPending_fence, _foreignKeysPending_fence, _indicesPending_fence);
        final TableInfo _existingPending_fence = TableInfo.read(_db, "pending_fence");
        if (!_infoPending_fence.equals(_existingPending_fence)) {
          return new RoomOpenHelper.ValidationResult(false, "pending_fence(au.com.melmeren.point.data.dbmodel.PendingFenceEntity).\n"
                  + " Expected:\n" + _infoPending_fence + "\n"
                  + " Found:\n" + _existingPending_fence);
        }
        // 5 columns. The TEXT id column is expected NOT NULL and is not part of the key; zoneId is
        // the key.
        final HashMap<String, TableInfo.Column> _columnsZone_info = new HashMap<String, TableInfo.Column>(5);
        _columnsZone_info.put("correspondingNotificationId", new TableInfo.Column("correspondingNotificationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZone_info.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZone_info.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZone_info.put("customData", new TableInfo.Column("customData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZone_info.put("zoneId", new TableInfo.Column("zoneId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZone_info = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZone_info = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZone_info = new TableInfo("zone_info", _columnsZone_info, _foreignKeysZone_info, _indicesZone_info);
        final TableInfo _existingZone_info = TableInfo.read(_db, "zone_info");
        if (!_infoZone_info.equals(_existingZone_info)) {
          return new RoomOpenHelper.ValidationResult(false, "zone_info(au.com.melmeren.point.data.dbmodel.ZoneInfoEntity).\n"
                  + " Expected:\n" + _infoZone_info + "\n"
                  + " Found:\n" + _existingZone_info);
        }
        // Reached only when all twelve tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // No work is needed after migrations. The FTS triggers removed in onPreMigrate are not
      // recreated here.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "4e51886b385347240f1499f2c3b10d31", "2634f2156d1ffbbcdc2ebfd318f0d21d");
    // The helper is configured with the database name from Room's configuration and with the
    // callback built above, which it invokes on create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration decides which helper implementation backs the database. No
    // file is opened at this point.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Creates the tracker that notifies observers when any of the twelve tables is written. A table
   * missing from this list would change without observers being told.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the tables created in createAllTables exactly.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_info","app_state","device_info","event_fence_entered","event_fence_exited","location","crossed_fence","event_lifecycle","lifecycle_notification_event_entity","notification_event_entity","pending_fence","zone_info");
  }

  /**
   * Deletes every row from all twelve tables while keeping the tables themselves, then compacts
   * the file.
   */
  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread, because the deletes, checkpoint and VACUUM below can
    // block.
    super.assertNotMainThread();
    // Getting the writable database opens the file if needed, which runs the helper callbacks
    // above first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _isSQLiteDatabase = (Object) _db instanceof SQLiteDatabase;
    try {
      // All deletes share one transaction. If any statement throws, setTransactionSuccessful is
      // skipped and endTransaction in finally rolls every table back.
      super.beginTransaction();
      if (_isSQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `app_info`");
      } else {
        _db.execSQL("DELETE FROM `app_info`");
      }
      if (_isSQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `app_state`");
      } else {
        _db.execSQL("DELETE FROM `app_state`");
      }
      if (_isSQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `device_info`");
      } else {
        _db.execSQL("DELETE FROM `device_info`");
      }
      if (_isSQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `event_fence_entered`");
      } else {
        _db.execSQL("DELETE FROM `event_fence_entered`");
      }
      if (_isSQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `event_fence_exited`");
      } else {
        _db.execSQL("DELETE FROM `event_fence_exited`");
      }
      if (_isSQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `location`");
      } else {
        _db.execSQL("DELETE FROM `location`");
      }
      if (_isSQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `crossed_fence`");
      } else {
        _db.execSQL("DELETE FROM `crossed_fence`");
      }
      if (_isSQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `event_lifecycle`");
      } else {
        _db.execSQL("DELETE FROM `event_lifecycle`");
      }
      if (_isSQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `lifecycle_notification_event_entity`");
      } else {
        _db.execSQL("DELETE FROM `lifecycle_notification_event_entity`");
      }
      if (_isSQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `notification_event_entity`");
      } else {
        _db.execSQL("DELETE FROM `notification_event_entity`");
      }
      if (_isSQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `pending_fence`");
      } else {
        _db.execSQL("DELETE FROM `pending_fence`");
      }
      if (_isSQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `zone_info`");
      } else {
        _db.execSQL("DELETE FROM `zone_info`");
      }
      // Marks the transaction for commit. It is only reached after all twelve deletes succeed.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back, depending on whether the transaction was marked successful.
      super.endTransaction();
      // A FULL checkpoint moves write-ahead-log content into the main file before compaction. The
      // cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If clearAllTables was called within an outer
      // transaction, that transaction is still open here and the VACUUM is skipped.
      if (!_db.inTransaction()) {
        if (_isSQLiteDatabase) {
          // VACUUM rebuilds the file so pages freed by the deletes are released.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "VACUUM");
        } else {
          _db.execSQL("VACUUM");
        }
      }
    }
  }

  /**
   * Returns, per DAO, the converter classes its implementation reports needing. AppStateDao is the
   * only entry, and its list comes from AppStateDao_Impl.getRequiredConverters.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // A DAO added to this database would need its own entry here for its converters to be
    // recognized.
    _typeConvertersMap.put(AppStateDao.class, AppStateDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns an empty set because this database declares no auto-migration specs.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns an empty list, so no automatic migration steps come from this class. The specs map it
   * receives is not used.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * Builds the DAO on first call and returns that same instance on every later call.
   */
  @Override
  public AppStateDao getAppStateDao() {
    // The fast path reads the volatile field without locking. Once the DAO exists, callers never
    // contend for the monitor.
    if (pointDao != null) {
      return pointDao;
    } else {
      // Locks on the database object itself, so any other code synchronizing on this instance can
      // contend with DAO creation.
      synchronized(this) {
        // The second check inside the lock stops two threads that both saw null from each building
        // a DAO. The later thread finds the first one's instance.
        if(pointDao == null) {
          pointDao = new AppStateDao_Impl(this);
        }
        return pointDao;
      }
    }
  }
}
