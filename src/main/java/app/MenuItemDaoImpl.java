/*
 * Stores and queries menu items and recent search keywords in a Room database with hand-written
 * SQL. Inserts and deletes go through DBUtil.performBlocking on a writable connection inside a
 * transaction. The two reads go through DBUtil.performSuspending on a read-only connection and
 * hand their lists to a coroutine continuation. Two insert adapters turn entities into INSERT OR
 * REPLACE statements by binding each getter to a numbered placeholder, and searchMenuItems
 * rebuilds MenuItemEntity objects from the same thirteen columns. queryItem and trimRecentItems
 * both rank recent rows by id and keep the highest ids.
 */
package app;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import o.MenuItemEntity;
import o.RecentItemEntity;
import o.MenuItemDao;

public final class MenuItemDaoImpl implements MenuItemDao
{
    /**
     * Source of the connections that every method here borrows through DBUtil; set once in the
     * constructor.
     */
    private final RoomDatabase database;
    /**
     * createQuery supplies the SQL and bind fills its thirteen placeholders in the order of the
     * column list, so a new column means changing the column list, the VALUES list and bind
     * together.
     */
    private final EntityInsertAdapter<MenuItemEntity> menuItemInsertAdapter = (EntityInsertAdapter<MenuItemEntity>) new EntityInsertAdapter<MenuItemEntity>() {
        @Override
        public String createQuery() {
            // nullif(?, 0) sends an id of 0 as NULL instead of 0, leaving the key to the table;
            // with OR REPLACE, a row that clashes with an existing key replaces it rather than
            // failing.
            return "INSERT OR REPLACE INTO `MenuItemTable` (`id`,`menuItemId`,`displayName`,`categoryDisplayName`,`subCategoryDisplayName`,`keywords`,`imageUrl`,`label`,`badgeUrl`,`adaLabel`,`badgeCode`,`userType`,`mysteryItem`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        public void bind(final SQLiteStatement sqLiteStatement, final MenuItemEntity menuItem) {
            // Placeholder indexes start at 1; the int id is widened to long, and 0 here becomes
            // NULL through the SQL above.
            sqLiteStatement.bindLong(1, (long)menuItem.getId());
            // bindText takes a non-null string, so a missing value is bound with bindNull instead;
            // the same pattern repeats for placeholders 2 to 12.
            if (menuItem.getMenuItemId() == null) {
                sqLiteStatement.bindNull(2);
            }
            else {
                sqLiteStatement.bindText(2, menuItem.getMenuItemId());
            }
            if (menuItem.getDisplayName() == null) {
                sqLiteStatement.bindNull(3);
            }
            else {
                sqLiteStatement.bindText(3, menuItem.getDisplayName());
            }
            // getTextC fills the categoryDisplayName column, and searchMenuItems reads that column
            // back through setTextC.
            if (menuItem.getTextC() == null) {
                sqLiteStatement.bindNull(4);
            }
            else {
                sqLiteStatement.bindText(4, menuItem.getTextC());
            }
            if (menuItem.getSubCategoryDisplayName() == null) {
                sqLiteStatement.bindNull(5);
            }
            else {
                sqLiteStatement.bindText(5, menuItem.getSubCategoryDisplayName());
            }
            if (menuItem.getKeywords() == null) {
                sqLiteStatement.bindNull(6);
            }
            else {
                sqLiteStatement.bindText(6, menuItem.getKeywords());
            }
            if (menuItem.getImageUrl() == null) {
                sqLiteStatement.bindNull(7);
            }
            else {
                sqLiteStatement.bindText(7, menuItem.getImageUrl());
            }
            if (menuItem.getLabel() == null) {
                sqLiteStatement.bindNull(8);
            }
            else {
                sqLiteStatement.bindText(8, menuItem.getLabel());
            }
            if (menuItem.getBadgeUrl() == null) {
                sqLiteStatement.bindNull(9);
            }
            else {
                sqLiteStatement.bindText(9, menuItem.getBadgeUrl());
            }
            if (menuItem.getAdaLabel() == null) {
                sqLiteStatement.bindNull(10);
            }
            else {
                sqLiteStatement.bindText(10, menuItem.getAdaLabel());
            }
            if (menuItem.getBadgeCode() == null) {
                sqLiteStatement.bindNull(11);
            }
            else {
                sqLiteStatement.bindText(11, menuItem.getBadgeCode());
            }
            if (menuItem.getUserType() == null) {
                sqLiteStatement.bindNull(12);
            }
            else {
                sqLiteStatement.bindText(12, menuItem.getUserType());
            }
            // The boolean is stored as 1 or 0; reading it back treats any nonzero value as true.
            sqLiteStatement.bindLong(13, (long)(menuItem.isMysteryItem() ? 1 : 0));
        }
    };
    /**
     * Uses the same nullif(?, 0) key handling: the entity's getCount value is bound as the id and
     * getLabel as searchKeyword.
     */
    private final EntityInsertAdapter<RecentItemEntity> recentItemInsertAdapter = (EntityInsertAdapter<RecentItemEntity>) new EntityInsertAdapter<RecentItemEntity>() {
        @Override
        public String createQuery() {
            return "INSERT OR REPLACE INTO `RecentItemTable` (`id`,`searchKeyword`) VALUES (nullif(?, 0),?)";
        }

        @Override
        public void bind(final SQLiteStatement sqLiteStatement, final RecentItemEntity recentItem) {
            sqLiteStatement.bindLong(1, (long)recentItem.getCount());
            if (recentItem.getLabel() == null) {
                sqLiteStatement.bindNull(2);
            }
            else {
                sqLiteStatement.bindText(2, recentItem.getLabel());
            }
        }
    };

    /**
     * Only stores the database; the adapters are built with the instance and need no connection
     * until a method runs.
     */
    public MenuItemDaoImpl(@NonNull final RoomDatabase database) {
        this.database = database;
    }

    @Override
    public void insertMenuItem(final MenuItemEntity menuItem) {
        // The flags ask Room for a writable connection inside a transaction, and the calling
        // thread blocks until the insert finishes.
        DBUtil.performBlocking(database, false, true, connection -> {
            menuItemInsertAdapter.insert(connection, menuItem);
            // The lambda has to return a value; null is returned because the insert produces no
            // result.
            return null;
        });
    }

    @Override
    public void insertRecentItem(final RecentItemEntity recentItem) {
        // Same blocking transactional write as insertMenuItem, through the recent-item adapter.
        DBUtil.performBlocking(database, false, true, connection -> {
            recentItemInsertAdapter.insert(connection, recentItem);
            return null;
        });
    }

    /**
     * Returns Object under the Kotlin suspend convention: either the list itself when the query
     * finishes at once, or a suspension marker with the list delivered later through the
     * continuation.
     */
    @Override
    public Object searchMenuItems(final String s, final Continuation<? super List<MenuItemEntity>> continuation) {
        // Read-only connection with no transaction; the lambda's return value becomes the result
        // of the suspended call.
        return DBUtil.performSuspending(database, true, false, connection -> {
            // Substring match: the search text is wrapped in % wildcards, so 'latte' matches 'iced
            // latte, hot'. Any % or _ inside the search text also act as wildcards, and SQLite's
            // default LIKE ignores ASCII case. A null search turns the whole pattern into NULL, so
            // no row matches.
            final SQLiteStatement prepare = connection.prepare("SELECT * FROM MenuItemTable WHERE keywords LIKE '%'||?||'%'");
            try {
                if (s == null) {
                    prepare.bindNull(1);
                }
                else {
                    prepare.bindText(1, s);
                }
                // Column positions are looked up by name once, before stepping, because SELECT *
                // does not fix their order; a missing column throws here instead of yielding
                // misread data.
                final int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "id");
                final int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "menuItemId");
                final int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "displayName");
                final int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "categoryDisplayName");
                final int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "subCategoryDisplayName");
                final int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "keywords");
                final int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "imageUrl");
                final int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "label");
                final int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "badgeUrl");
                final int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "adaLabel");
                final int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "badgeCode");
                final int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "userType");
                final int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "mysteryItem");
                // Starts empty, so a search with no matching rows returns an empty list, not null.
                final ArrayList<MenuItemEntity> list = new ArrayList<>();
                while (prepare.step()) {
                    final MenuItemEntity menuItem = new MenuItemEntity();
                    // The stored 64-bit id is narrowed to int, matching the int that the adapter
                    // binds on insert.
                    menuItem.setId((int)prepare.getLong(columnIndexOrThrow));
                    String menuItemId;
                    // Each text column reads as null when it holds SQL NULL, mirroring the
                    // bindNull calls in the insert adapter.
                    if (prepare.isNull(columnIndexOrThrow2)) {
                        menuItemId = null;
                    }
                    else {
                        menuItemId = prepare.getText(columnIndexOrThrow2);
                    }
                    menuItem.setMenuItemId(menuItemId);
                    String displayName;
                    if (prepare.isNull(columnIndexOrThrow3)) {
                        displayName = null;
                    }
                    else {
                        displayName = prepare.getText(columnIndexOrThrow3);
                    }
                    menuItem.setDisplayName(displayName);
                    String textC;
                    if (prepare.isNull(columnIndexOrThrow4)) {
                        textC = null;
                    }
                    else {
                        textC = prepare.getText(columnIndexOrThrow4);
                    }
                    menuItem.setTextC(textC);
                    String subCategoryDisplayName;
                    if (prepare.isNull(columnIndexOrThrow5)) {
                        subCategoryDisplayName = null;
                    }
                    else {
                        subCategoryDisplayName = prepare.getText(columnIndexOrThrow5);
                    }
                    menuItem.setSubCategoryDisplayName(subCategoryDisplayName);
                    String keywords;
                    if (prepare.isNull(columnIndexOrThrow6)) {
                        keywords = null;
                    }
                    else {
                        keywords = prepare.getText(columnIndexOrThrow6);
                    }
                    menuItem.setKeywords(keywords);
                    String imageUrl;
                    if (prepare.isNull(columnIndexOrThrow7)) {
                        imageUrl = null;
                    }
                    else {
                        imageUrl = prepare.getText(columnIndexOrThrow7);
                    }
                    menuItem.setImageUrl(imageUrl);
                    String label;
                    if (prepare.isNull(columnIndexOrThrow8)) {
                        label = null;
                    }
                    else {
                        label = prepare.getText(columnIndexOrThrow8);
                    }
                    menuItem.setLabel(label);
                    String badgeUrl;
                    if (prepare.isNull(columnIndexOrThrow9)) {
                        badgeUrl = null;
                    }
                    else {
                        badgeUrl = prepare.getText(columnIndexOrThrow9);
                    }
                    menuItem.setBadgeUrl(badgeUrl);
                    String adaLabel;
                    if (prepare.isNull(columnIndexOrThrow10)) {
                        adaLabel = null;
                    }
                    else {
                        adaLabel = prepare.getText(columnIndexOrThrow10);
                    }
                    menuItem.setAdaLabel(adaLabel);
                    String badgeCode;
                    if (prepare.isNull(columnIndexOrThrow11)) {
                        badgeCode = null;
                    }
                    else {
                        badgeCode = prepare.getText(columnIndexOrThrow11);
                    }
                    menuItem.setBadgeCode(badgeCode);
                    String userType;
                    if (prepare.isNull(columnIndexOrThrow12)) {
                        userType = null;
                    }
                    else {
                        userType = prepare.getText(columnIndexOrThrow12);
                    }
                    menuItem.setUserType(userType);
                    // mysteryItem was stored as 1 or 0; any nonzero value reads as true.
                    menuItem.setFlag((int)prepare.getLong(columnIndexOrThrow13) != 0);
                    list.add(menuItem);
                }
                return list;
            }
            finally {
                // Closing in finally frees the prepared statement even when binding, a column
                // lookup or a step throws.
                prepare.close();
            }
        }, continuation);
    }

    @Override
    public Object queryItem(final int n, final Continuation<? super List<String>> continuation) {
        return DBUtil.performSuspending(database, true, false, connection -> {
            // With n = 3 and ids 1 to 10, rows 10, 9 and 8 come back in that order. n = 0 gives an
            // empty list, and SQLite treats a negative LIMIT as no limit.
            final SQLiteStatement prepare = connection.prepare("SELECT searchKeyword FROM RecentItemTable ORDER BY id DESC LIMIT ?");
            try {
                prepare.bindLong(1, n);
                final ArrayList<String> list = new ArrayList<String>();
                while (prepare.step()) {
                    String text;
                    // Only one column is selected, so it is read at index 0; a NULL keyword is
                    // added to the list as null.
                    if (prepare.isNull(0)) {
                        text = null;
                    }
                    else {
                        text = prepare.getText(0);
                    }
                    list.add(text);
                }
                return list;
            }
            finally {
                prepare.close();
            }
        }, continuation);
    }

    @Override
    public void deleteAllMenuItems() {
        // Removes every menu item in one write transaction; a single step runs the DELETE.
        DBUtil.performBlocking(database, false, true, connection -> {
            final SQLiteStatement prepare = connection.prepare("DELETE FROM MenuItemTable");
            try {
                prepare.step();
                return null;
            }
            finally {
                prepare.close();
            }
        });
    }

    @Override
    public void trimRecentItems(final int n) {
        DBUtil.performBlocking(database, false, true, connection -> {
            // Deletes rows whose id is below MAX(id) - n. With ids 1 to 20 and n = 5 the cutoff is
            // 15, so ids 15 to 20 remain, six rows in all. If the ids have gaps, fewer rows
            // survive. An empty table gives a NULL MAX, the comparison is never true, and nothing
            // is deleted.
            final SQLiteStatement prepare = connection.prepare("DELETE FROM RecentItemTable WHERE id <(SELECT * FROM (SELECT (MAX(id)-?) FROM RecentItemTable))");
            try {
                // n goes into the subtraction as a long; n = 0 keeps only the row holding the
                // highest id.
                prepare.bindLong(1, n);
                prepare.step();
                return null;
            }
            finally {
                prepare.close();
            }
        });
    }

    @Override
    public void deleteAllRecentItems() {
        DBUtil.performBlocking(database, false, true, connection -> {
            // Clears the whole recent-keyword table in one write transaction.
            final SQLiteStatement prepare = connection.prepare("DELETE FROM RecentItemTable");
            try {
                prepare.step();
                return null;
            }
            finally {
                prepare.close();
            }
        });
    }

    /**
     * Reports that these queries need no type converters: every column is bound and read directly
     * as text or integer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
