package o;

import kotlin.coroutines.Continuation;
import java.util.List;

/**
 * Storage for menu items, fetched by store id and looked up or removed by item id.
 */
public interface StandardMenuPopup1 {

   Object queryItem(int menuItemId, Continuation<? super List<String>> continuation);

   void attach(StandardMenuPopup cartItem);

   void close();

   Object fetchItems(String menuStoreId, Continuation<? super List<MenuItemEntity>> continuation);

   void removeItem(int menuItemId);

   void reset();

   void store(MenuItemEntity resMenuItem);
}
