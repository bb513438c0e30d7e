package core;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.ixverix.android.sdk.store.Store;

import common.AnalyticsManager;
import common.AppBus;
import common.CompletionCallback;
import common.OrderFlow;

/**
 * The order flow as the store screens start it: checks the chosen store's status, then opens the
 * menu (at the item or category set with {@link #withItem}/{@link #withCategory}) or, for
 * {@link Destination#NONE}, only calls back once the store can take the order.
 */
public class MenuLauncher extends OrderFlow {

    /** Where {@link #launch} goes once the store is open. */
    public static final class Destination {
        public static final NavigationTarget NONE = NavigationTarget.NONE;
        public static final NavigationTarget MENU = NavigationTarget.MENU;
        public static final NavigationTarget MAP = NavigationTarget.MAP;

        private Destination() {
        }
    }

    /** The same targets under the name the store list and map use. */
    public static final class MenuSource {
        public static final NavigationTarget NONE = NavigationTarget.NONE;
        public static final NavigationTarget MENU = NavigationTarget.MENU;

        private MenuSource() {
        }
    }

    @Nullable private String item;
    @Nullable private String category;

    /**
     * @param bus the screen's injected bus (whatever type the screen declares it as); the flow's
     *            events are posted to it
     */
    public MenuLauncher(Activity activity, int locationRequestCode, int storeModalRequestCode, int modalRequestCode,
                        @Nullable Object bus) {
        super(activity, locationRequestCode, storeModalRequestCode, modalRequestCode,
                bus instanceof AppBus ? (AppBus) bus : null);
    }

    /** Opens the menu at this item code. */
    public MenuLauncher withItem(@Nullable String menuItem) {
        this.item = menuItem;
        setMenuItem(menuItem);
        return this;
    }

    /** Opens the menu at this category. */
    public MenuLauncher withCategory(@Nullable String menuCategory) {
        this.category = menuCategory;
        setMenuCategory(menuCategory);
        return this;
    }

    /**
     * Checks that {@code store} takes mobile orders and is open, then goes to {@code destination};
     * {@code callback} (may be null) is told once the store is available.
     */
    public void launch(@Nullable Store store, NavigationTarget destination, boolean isAnimated,
                       @Nullable final CompletionCallback callback) {
        checkStoreAndStartOrder(store, destination, isAnimated,
                callback != null ? callback::onComplete : null, item, category,
                AnalyticsManager.Screen.SELECT_LOCATION);
    }
}
