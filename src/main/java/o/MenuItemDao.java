package o;

import kotlin.coroutines.Continuation;
import java.util.List;

/**
 * Room DAO of the menu search: saved menu items, searched by keyword, and the recent search
 * keywords (RecentItemEntity rows), newest first.
 */
public interface MenuItemDao {

   Object queryItem(int limit, Continuation<? super List<String>> continuation);

   void insertRecentItem(RecentItemEntity recentItem);

   void deleteAllMenuItems();

   Object searchMenuItems(String keyword, Continuation<? super List<MenuItemEntity>> continuation);

   void trimRecentItems(int count);

   void deleteAllRecentItems();

   void insertMenuItem(MenuItemEntity menuItem);
}
