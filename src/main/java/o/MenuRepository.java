/*
 * Base for menu repositories that load the menu, top categories and menu categories through a
 * MenuDataStore. Each retrieve method wraps the request in a DataCallback. On success, the
 * callback first calls the subclass hook for that data and then passes the same result to the
 * caller's optional callback. Errors go to ErrorHandler together with the caller's callback and
 * the injected context. The constructor must inject first, because the data store is built with
 * the wrapper's context.
 */
package o;

import androidx.annotation.Nullable;

import com.ixverix.android.sdk.CardfreeInjectorWrapper;

import retrofit2.Call;

public abstract class MenuRepository<T extends BaseMenu, Y extends BaseStore> extends BaseRepository {
    private final CardfreeInjectorWrapper wrapper = new CardfreeInjectorWrapper();
    private final MenuDataStore menuDataStore;
    protected TopCategories topCategories;
    protected MenuCategories menuCategories;
    protected T menu;

    public MenuRepository() {
        // Injection runs before the data store is created, which uses the wrapper's context.
        this.wrapper.getComponent().inject(this);
        this.menuDataStore = new MenuDataStore(this.wrapper.getContext(), false);
    }

    public abstract String getMenuDate(String storeId);

    public abstract void retrieveMenuComplete(String storeId, String menuJson);

    public abstract void retrieveTopCategoryComplete(String topCategoryJson);

    public abstract void retrieveMenuIDsWRTCategoriesComplete(MenuCategories categories);

    public abstract boolean isMenuStale(String storeId);

    public void setSynchronous(boolean synchronous) {
        // Passes the flag straight to the data store, which decides whether its fetches run
        // synchronously.
        this.menuDataStore.setSynchronous(synchronous);
    }

    public void retrieveMenu(@Nullable Y store, @Nullable CompletionCallback callback) {
        // A missing store falls back to the id "0".
        String storeId = store != null ? store.getStoreId() : "0";
        this.retrieveMenuByStoreId(storeId, callback);
    }

    public void retrieveMenuByStoreId(@Nullable String storeId, @Nullable final CompletionCallback callback) {
        // Captured before the null id is replaced below, so the completion hook gets the id
        // exactly as passed, which may be null, while the fetch uses "0".
        final String requestedStoreId = storeId;
        DataCallback dataCallback = new DataCallback() {
            @Override
            public void complete(int code, Object result) {
                // The cast picks the String overload below rather than calling this method again;
                // a result that is not a String would throw.
                complete(code, (String) result);
            }

            public void complete(int code, String menuJson) {
                MenuRepository.this.retrieveMenuComplete(requestedStoreId, menuJson);
                if (callback != null) {
                    callback.complete(code, menuJson);
                }

            }

            public void error(@Nullable ApiError error, @Nullable Call call) {
                // The caller's callback may be null here; ErrorHandler receives it as is.
                ErrorHandler.handleError(callback, error, MenuRepository.this.wrapper.getContext());
            }
        };
        if (storeId == null) {
            storeId = "0";
        }

        // The subclass supplies the menu date for this store id, and the data store receives it
        // with the request.
        this.menuDataStore.fetchMenu(storeId, this.getMenuDate(storeId), dataCallback);
    }

    public void retrieveTopCategory(final CompletionCallback callback) {
        DataCallback dataCallback = new DataCallback() {
            @Override
            public void complete(int code, Object result) {
                // The cast sends the call to the typed overload below.
                complete(code, (String) result);
            }

            public void complete(int code, String topCategoryJson) {
                MenuRepository.this.retrieveTopCategoryComplete(topCategoryJson);
                if (callback != null) {
                    callback.complete(code, topCategoryJson);
                }

            }

            public void error(@Nullable ApiError error, @Nullable Call call) {
                ErrorHandler.handleError(callback, error, MenuRepository.this.wrapper.getContext());
            }
        };
        this.menuDataStore.fetchTopCategories(dataCallback);
    }

    public void retrieveMenuIDsWRTCategories(final CompletionCallback callback) {
        DataCallback dataCallback = new DataCallback() {
            @Override
            public void complete(int code, Object result) {
                // The cast sends the call to the MenuCategories overload, which updates the
                // subclass before the caller is told.
                complete(code, (MenuCategories) result);
            }

            public void complete(int code, MenuCategories categories) {
                MenuRepository.this.retrieveMenuIDsWRTCategoriesComplete(categories);
                if (callback != null) {
                    callback.complete(code, categories);
                }

            }

            public void error(@Nullable ApiError error, @Nullable Call call) {
                ErrorHandler.handleError(callback, error, MenuRepository.this.wrapper.getContext());
            }
        };
        this.menuDataStore.fetchMenuCategories(dataCallback);
    }

    public void setMenu(T menu) {
        this.menu = menu;
    }

    public void setTopCategories(TopCategories topCategories) {
        this.topCategories = topCategories;
    }

    public T getMenu() {
        return this.menu;
    }

    public TopCategories getTopCategories() {
        return this.topCategories;
    }

    public MenuCategories getMenuCategories() {
        return this.menuCategories;
    }

    public void setMenuCategories(MenuCategories menuCategories) {
        this.menuCategories = menuCategories;
    }
}
