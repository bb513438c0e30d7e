/*
 * Implements the Room database holding two tables, MenuItemTable for menu items and
 * RecentItemTable for search keywords, at schema version 3. Room calls createOpenDelegate when it
 * opens the file. The delegate creates the tables on a new database and stores the identity hash
 * in room_master_table. Each time the database opens, it checks the on-disk schema against the
 * expected columns and indices and starts invalidation tracking. createInvalidationTracker and
 * clearAllTables name the same two tables, and getMenuItemDao lazily builds one DAO that all
 * callers share. No auto-migrations or auto-migration specs are declared.
 */
package com.ixverix.android.dunkindonuts.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.MenuItemDaoImpl;
import o.MenuItemDao;

public final class MenuItemDataBase_Impl extends MenuItemDataBase {
  /**
   * Volatile so the double-checked lock in getMenuItemDao hands other threads a fully built DAO;
   * stays null until the first call.
   */
  private volatile MenuItemDao _menuItemDao;

  @Override
  @NonNull
  public RoomOpenDelegateMarker createOpenDelegate() {
    return buildOpenDelegate();
  }

  @NonNull
  protected RoomOpenDelegate buildOpenDelegate() {
    // The arguments are the version, the identity hash and the legacy hash. The identity hash is
    // the same string createAllTables writes into room_master_table, and Room compares the stored
    // value with this one on open.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(3, "b89377b32b25ba068ca1dcfe24234397", "02bb31bb9b8721fbf955f3e36cb020ca") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Only id and mysteryItem are NOT NULL; every TEXT column accepts null, and AUTOINCREMENT
        // keeps ids from being reused after deletes.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `MenuItemTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `menuItemId` TEXT, `displayName` TEXT, `categoryDisplayName` TEXT, `subCategoryDisplayName` TEXT, `keywords` TEXT, `imageUrl` TEXT, `label` TEXT, `badgeUrl` TEXT, `adaLabel` TEXT, `badgeCode` TEXT, `userType` TEXT, `mysteryItem` INTEGER NOT NULL)");
        // Unique index: inserting a second row with the same menuItemId breaks the constraint,
        // while SQLite still allows several rows whose menuItemId is NULL.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_MenuItemTable_menuItemId` ON `MenuItemTable` (`menuItemId`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RecentItemTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `searchKeyword` TEXT)");
        // Unique on searchKeyword, so a keyword can appear in only one row.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_RecentItemTable_searchKeyword` ON `RecentItemTable` (`searchKeyword`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one hash row, even when this runs
        // again.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b89377b32b25ba068ca1dcfe24234397')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Drops only the two entity tables; room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `MenuItemTable`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RecentItemTable`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Starts change tracking on this connection so observers of the two tables are notified of
        // writes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes FTS sync triggers before any migration alters tables, as Room's standard
        // pre-migration step.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Expected schema, one Column per field: name, type, not-null flag, primary-key position
        // (1 for id, 0 otherwise) and no default. TableInfo.equals compares it with what
        // TableInfo.read finds on disk. For example, a file whose MenuItemTable lacks mysteryItem
        // fails the check.
        final Map<String, TableInfo.Column> _columnsMenuItemTable = new HashMap<String, TableInfo.Column>(13);
        _columnsMenuItemTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuItemTable.put("menuItemId", new TableInfo.Column("menuItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuItemTable.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuItemTable.put("categoryDisplayName", new TableInfo.Column("categoryDisplayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuItemTable.put("subCategoryDisplayName", new TableInfo.Column("subCategoryDisplayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuItemTable.put("keywords", new TableInfo.Column("keywords", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuItemTable.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuItemTable.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuItemTable.put("badgeUrl", new TableInfo.Column("badgeUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuItemTable.put("adaLabel", new TableInfo.Column("adaLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuItemTable.put("badgeCode", new TableInfo.Column("badgeCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuItemTable.put("userType", new TableInfo.Column("userType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Not-null here must match the NOT NULL in the CREATE statement, or validation fails on a
        // freshly created database.
        _columnsMenuItemTable.put("mysteryItem", new TableInfo.Column("mysteryItem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMenuItemTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMenuItemTable = new HashSet<TableInfo.Index>(1);
        _indicesMenuItemTable.add(new TableInfo.Index("index_MenuItemTable_menuItemId", true, Arrays.asList("menuItemId"), Arrays.asList("ASC")));
        final TableInfo _infoMenuItemTable = new TableInfo("MenuItemTable", _columnsMenuItemTable, _foreignKeysMenuItemTable, _indicesMenuItemTable);
        final TableInfo _existingMenuItemTable = TableInfo.read(connection, "MenuItemTable");
        // On a mismatch it returns at once with the expected and found descriptions, so
        // RecentItemTable is not checked.
        if (!_infoMenuItemTable.equals(_existingMenuItemTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "MenuItemTable(com.ixverix.android.dunkindonuts.db.MenuItemTable).\n"
                  + " Expected:\n" + _infoMenuItemTable + "\n"
                  + " Found:\n" + _existingMenuItemTable);
        }
        final Map<String, TableInfo.Column> _columnsRecentItemTable = new HashMap<String, TableInfo.Column>(2);
        _columnsRecentItemTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentItemTable.put("searchKeyword", new TableInfo.Column("searchKeyword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRecentItemTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRecentItemTable = new HashSet<TableInfo.Index>(1);
        _indicesRecentItemTable.add(new TableInfo.Index("index_RecentItemTable_searchKeyword", true, Arrays.asList("searchKeyword"), Arrays.asList("ASC")));
        final TableInfo _infoRecentItemTable = new TableInfo("RecentItemTable", _columnsRecentItemTable, _foreignKeysRecentItemTable, _indicesRecentItemTable);
        final TableInfo _existingRecentItemTable = TableInfo.read(connection, "RecentItemTable");
        if (!_infoRecentItemTable.equals(_existingRecentItemTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "RecentItemTable(com.ixverix.android.dunkindonuts.db.RecentItemTable).\n"
                  + " Expected:\n" + _infoRecentItemTable + "\n"
                  + " Found:\n" + _existingRecentItemTable);
        }
        // Reached only when both tables match column for column and index for index.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no FTS shadow tables and no views, so only the two named tables are
    // observed.
    final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "MenuItemTable","RecentItemTable");
  }

  @Override
  public void clearAllTables() {
    // The false flag agrees with the empty foreign-key sets declared for both tables in
    // onValidateSchema.
    super.performClear(false, "MenuItemTable","RecentItemTable");
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The converter classes the DAO needs are listed under the DAO interface, so Room can check
    // them against the converters given to its builder.
    _typeConvertersMap.put(MenuItemDao.class, MenuItemDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty set: the database uses no auto-migration specs.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Empty list: no auto-migrations are supplied from here.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public MenuItemDao getMenuItemDao() {
    // Fast path without locking once the DAO exists.
    if (_menuItemDao != null) {
      return _menuItemDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so that two threads racing past the first check still
        // create only one MenuItemDaoImpl.
        if(_menuItemDao == null) {
          _menuItemDao = new MenuItemDaoImpl(this);
        }
        return _menuItemDao;
      }
    }
  }
}
