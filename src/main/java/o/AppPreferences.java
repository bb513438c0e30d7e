package o;

import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;

/**
 * Flags that tell the order manager to load the past orders (order again) and the transaction
 * history again the next time they are shown, for example after an order was placed. They are
 * kept with the app's settings, so they survive a restart.
 */
public final class AppPreferences {

    private static final String KEY_RELOAD_OTG_ORDERS = "reloadOTGOrders";
    private static final String KEY_RELOAD_TRANSACTION_HISTORY = "reloadTransactionHistory";

    private AppPreferences() {
    }

    public static boolean isReloadOtgOrders() {
        return Boolean.TRUE.equals(DunkinSettingsManager.getInstance().getSetting(KEY_RELOAD_OTG_ORDERS, false));
    }

    public static void setReloadOtgOrders(boolean reload) {
        DunkinSettingsManager.getInstance().putSetting(KEY_RELOAD_OTG_ORDERS, reload);
    }

    public static boolean isReloadTransactionHistory() {
        return Boolean.TRUE.equals(DunkinSettingsManager.getInstance().getSetting(KEY_RELOAD_TRANSACTION_HISTORY, false));
    }

    public static void setReloadTransactionHistory(boolean reload) {
        DunkinSettingsManager.getInstance().putSetting(KEY_RELOAD_TRANSACTION_HISTORY, reload);
    }
}
