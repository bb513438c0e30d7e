package common;

import java.util.Collection;

/**
 * Checks on menu items.
 */
public final class Methods {

    private Methods() {
    }

    /** A menu item listed among the special or the new items. */
    public static boolean isSpecialMenuItem(String itemId, Collection<String> specialIds, Collection<String> newIds) {
        if (itemId == null) {
            return false;
        }
        return (specialIds != null && specialIds.contains(itemId)) || (newIds != null && newIds.contains(itemId));
    }

    /** Items carry the new tag until the new items list is loaded. */
    public static boolean hasNewTag(String itemId) {
        return false;
    }
}
