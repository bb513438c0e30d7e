package o;

import java.util.ArrayList;
import java.util.List;

/**
 * What the app keeps for the user's session, reset when the user signs out.
 */
public class SessionStore {

    private static final SessionStore INSTANCE = new SessionStore();

    private boolean reloadTransactionHistory;
    private boolean reloadOTGOrders;
    private List<?> favoriteOrders = new ArrayList<>();

    public static SessionStore getInstance() {
        return INSTANCE;
    }

    public void resetSession() {
        reloadTransactionHistory = false;
        reloadOTGOrders = false;
        favoriteOrders = new ArrayList<>();
    }

    public void setReloadTransactionHistory(boolean reload) {
        this.reloadTransactionHistory = reload;
    }

    public void setReloadOTGOrders(boolean reload) {
        this.reloadOTGOrders = reload;
    }

    public void setFavoriteOrders(List<?> favoriteOrders) {
        this.favoriteOrders = favoriteOrders != null ? favoriteOrders : new ArrayList<>();
    }
}
