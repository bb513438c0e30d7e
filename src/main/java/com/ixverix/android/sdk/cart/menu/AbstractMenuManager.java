/*
 * Base menu manager that sends menu, top-category and menu-ids-by-category requests through one
 * MenuDataStore. Each retrieve method wraps the caller's optional ApiCallback in a ResultCallback.
 * On success that wrapper first calls an abstract *Complete hook and then forwards the code and
 * result to the caller. An ApiError goes to ErrorHandler along with the caller's callback, and a
 * Throwable goes to the caller directly; neither error path runs the hook, so previously stored
 * data stays. The menu, topCategories and menuCategories fields hold whatever the subclass stores
 * through the setters.
 */
package com.ixverix.android.sdk.cart.menu;

import androidx.annotation.Nullable;

import com.ixverix.android.sdk.CardfreeInjectorWrapper;
import o.CategoryFamilyMenu;
import com.ixverix.android.sdk.cart.menu.interfaces.MenuManagerInterface;

import app.ErrorHandler;
import common.ApiCallback;
import common.ApiError;
import common.ResultCallback;
import o.BaseManager;
import o.MenuDataStore;
import o.MenuIdsWRTCategoryId;
import o.StoreNumberProvider;
import retrofit2.Call;

public abstract class AbstractMenuManager<T extends CategoryFamilyMenu, Y extends StoreNumberProvider> extends BaseManager implements MenuManagerInterface<T, Y> {

	/**
	 * Supplies the injection component and the Context used by the data store and by ErrorHandler.
	 */
	private final CardfreeInjectorWrapper wrapper = new CardfreeInjectorWrapper();

	private final MenuDataStore menuDataStore;
    protected MenuCategory topCategories;
    /**
     * Set only through setMenuCategories in this class.
     */
    protected MenuIdsWRTCategoryId menuCategories;
	public T menu;

    public AbstractMenuManager() {
		super();
		wrapper.getComponent().inject(this);
		menuDataStore = new MenuDataStore(wrapper.getContext(), false);
    }

	/**
	 * Keeps the data store, which sends the requests, in the same mode as the manager.
	 */
	public void setSynchronous(boolean synchronous) {
		super.setSynchronous(synchronous);
		menuDataStore.setSynchronous(synchronous);
	}

	public void retrieveMenu(final Y store, @Nullable final ApiCallback<? super String> response) {
		// The store number passed to retrieveMenuComplete may be null, unlike the one sent in the
		// request.
		retrieveMenuByStoreId(store != null ? store.getStoreNumber() : null, response);
	}

	public void retrieveMenuByStoreId(@Nullable final String requestedStoreNumber, @Nullable final ApiCallback<? super String> response) {

		ResultCallback<String> callback = new ResultCallback<String>() {
			@Override
			public void complete(final int code, final String result) {
				// The order matters: MenuManager's hook stores the parsed menu here, so by the
				// time the caller's complete runs, the menu is already loaded.
				AbstractMenuManager.this.retrieveMenuComplete(requestedStoreNumber, result);
				ApiCallback<? super String> callback = response;

				if (callback != null) {
					callback.complete(code, result);
				}
			}

			@Override
			public void error(@Nullable final ApiError error, @Nullable final Call<String> statusObject) {
				ErrorHandler.handleError(response, error, wrapper.getContext());
			}

			@Override
			public void error(final Throwable error) {
				// With a null caller, a thrown error is dropped here.
				if (response != null) {
					response.error(error);
				}
			}
		};

		String storeNumber = requestedStoreNumber;

		// If there is no store number, then just use 0.
		if (storeNumber == null) {
			storeNumber = "0";
		}

		// getMenuDate also gets the substituted number. For a null store this becomes
		// fetchMenu("0", getMenuDate("0"), callback), while the hook later receives null.
		menuDataStore.fetchMenu(storeNumber, getMenuDate(storeNumber), callback);
    }

    /**
     * The returned value is sent as the date of the menu request; a subclass may return null.
     */
    public abstract String getMenuDate(String storeNumber);

	public abstract void retrieveMenuComplete(String storeNumber, String result);

	public void retrieveTopCategory(final ApiCallback<? super String> response) {

		ResultCallback<String> callback = new ResultCallback<String>() {
			@Override
			public void complete(final int code, final String result) {
				AbstractMenuManager.this.retrieveTopCategoryComplete(result);
				ApiCallback<? super String> callback = response;

				if (callback != null) {
					callback.complete(code, result);
				}
			}

			@Override
			public void error(@Nullable final ApiError error, @Nullable final Call<String> statusObject) {
				ErrorHandler.handleError(response, error, wrapper.getContext());
			}

			@Override
			public void error(final Throwable error) {
				if (response != null) {
					response.error(error);
				}
			}
		};
		menuDataStore.fetchTopCategories(callback);
	}

	public abstract void retrieveTopCategoryComplete(String result);

	public abstract void retrieveMenuIDsWRTCategoriesComplete(MenuIdsWRTCategoryId categories);

	/**
	 * Fetches the menu item ids of each reward category. The subclass hook runs before the caller's
	 * callback, which receives the same object.
	 */
	public void retrieveMenuIDsWRTCategories(final ApiCallback<? super MenuIdsWRTCategoryId> callback) {
		ResultCallback<MenuIdsWRTCategoryId> dataCallback = new ResultCallback<MenuIdsWRTCategoryId>() {
			@Override
			public void complete(int code, MenuIdsWRTCategoryId categories) {
				AbstractMenuManager.this.retrieveMenuIDsWRTCategoriesComplete(categories);
				if (callback != null) {
					callback.complete(code, categories);
				}

			}

			@Override
			public void error(@Nullable ApiError error, @Nullable Call<MenuIdsWRTCategoryId> call) {
				ErrorHandler.handleError(callback, error, wrapper.getContext());
			}

			@Override
			public void error(final Throwable error) {
				if (callback != null) {
					callback.error(error);
				}
			}
		};
		this.menuDataStore.fetchMenuCategories(dataCallback);
	}

	/** The store the requests go through, so a subclass can set the headers they carry. */
	protected MenuDataStore getMenuDataStore() {
		return menuDataStore;
	}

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

    public MenuIdsWRTCategoryId getMenuCategories() {
        return this.menuCategories;
    }

    public void setMenuCategories(MenuIdsWRTCategoryId menuCategories) {
        this.menuCategories = menuCategories;
    }
}
