package com.ixverix.android.sdk.cart.menu;

import androidx.annotation.Nullable;

import com.ixverix.android.sdk.CardfreeInjectorWrapper;
import com.ixverix.android.sdk.cart.menu.interfaces.MenuInterface;
import com.ixverix.android.sdk.cart.menu.interfaces.MenuManagerInterface;

import o.NotificationCompat;
import o.SearchView$7;
import o.animateToTab;
import o.createDragToOpenListener;
import o.getDividerWidth;
import o.getQuantityString;
import o.onLayoutChange;
import o.setVerticalGravity;

/**
 * Base for menu managers: fetches the menu and top categories through menuDataStore, gives the raw
 * result to the subclass, then to the caller's callback.
 */
public abstract class AbstractMenuManager<T extends MenuInterface, Y extends getQuantityString> extends animateToTab implements MenuManagerInterface<T, Y> {

	private final CardfreeInjectorWrapper wrapper = new CardfreeInjectorWrapper();

	private final setVerticalGravity menuDataStore;
    protected MenuCategory topCategories;
	public T menu;

    public AbstractMenuManager() {
		super();
		// The wrapper field initializer has already run, so wrapper is ready here; menuDataStore
		// is built only after this call.
		wrapper.cancel().onTransact(this);
		menuDataStore = new setVerticalGravity(wrapper.onTransact(), false);
    }

	public void setSynchronous(boolean synchronous) {
		menuDataStore.INotificationSideChannel(synchronous);
	}

	public void retrieveMenu(final Y store, @Nullable final getDividerWidth response) {

		SearchView$7<String> callback = new SearchView$7<String>() {
			@Override
			public void complete(final String result) {
				// The subclass stores the result before the caller's callback runs, so that
				// callback sees the updated menu. The store number passed here may be null, unlike
				// the one sent in the request.
				AbstractMenuManager.this.retrieveMenuComplete(store != null ? store.getStoreNumber() : null, result);
				getDividerWidth callback = response;

				if (callback != null) {
					callback.complete(result);
				}
			}

			@Override
			public void error(@Nullable final onLayoutChange error, @Nullable final NotificationCompat<String> statusObject) {
				// response may be null here; it is passed on as is.
				createDragToOpenListener.asBinder(response, error, wrapper.onTransact());
			}
		};

		// A request always carries a store number: a null store and a null number both become "0".
		String storeNumber = "0";
		if (store != null) {
			storeNumber = store.getStoreNumber();
		}

		// If there is no store number, then just use 0.
		if (storeNumber == null) {
			storeNumber = "0";
		}

		// getMenuDate receives the resolved number, never null.
		menuDataStore.onTransact(storeNumber, getMenuDate(storeNumber), callback);
    }

    public abstract String getMenuDate(String storeNumber);

	public abstract void retrieveMenuComplete(String storeNumber, String result);

	public void retrieveTopCategory(final getDividerWidth response) {

		SearchView$7<String> callback = new SearchView$7<String>() {
			@Override
			public void complete(final String result) {
				AbstractMenuManager.this.retrieveTopCategoryComplete(result);
				getDividerWidth callback = response;

				if (callback != null) {
					callback.complete(result);
				}
			}

			@Override
			public void error(@Nullable final onLayoutChange error, @Nullable final NotificationCompat<String> statusObject) {
				createDragToOpenListener.asBinder(response, error, wrapper.onTransact());
			}
		};
		menuDataStore.onTransact(callback);
	}

	public abstract void retrieveTopCategoryComplete(String result);

	/**
	 * Determine if there is already an in-memory menu or if it is stale.
	 */
	public abstract boolean isMenuStale(Y store);

	public void setMenu(T menu) {
		this.menu = menu;
	}

	public void setTopCategories(MenuCategory categories) {
		this.topCategories = categories;
	}

	public T getMenu() {
		return menu;
	}

	public MenuCategory getTopCategories() {
		return topCategories;
	}
}
