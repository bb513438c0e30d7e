package common;

/**
 * Keeps the menu last cached on the device.
 */
public class CacheStore {

    private static final CacheStore INSTANCE = new CacheStore();

    private Object menu;

    public static CacheStore getInstance() {
        return INSTANCE;
    }

    public Object getMenu() {
        return menu;
    }

    public void setMenu(Object menu) {
        this.menu = menu;
    }
}
