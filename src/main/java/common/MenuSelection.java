package common;

/**
 * Which menu the user is browsing.
 */
public final class MenuSelection {

    public enum MenuItem {
        MENU_FULL,
        MENU_RECENT,
        MENU_FAVORITES
    }

    /** Where a menu category was picked: the home screen's category tiles or the menu's. */
    public enum Source {
        HOME,
        MENU
    }

    private static MenuItem activeMenu = MenuItem.MENU_FULL;

    private MenuSelection() {
    }

    public static void setActiveMenu(MenuItem menu) {
        activeMenu = menu;
    }

    public static MenuItem getActiveMenu() {
        return activeMenu;
    }
}
