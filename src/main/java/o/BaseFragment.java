package o;

import android.content.ContextWrapper;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.ixverix.android.dunkindonuts.data.DunkinStore;
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the store list and store map screens. The search state is static, so every store
 * screen shares it.
 */
public class BaseFragment extends DunkinFragment implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /** Whether the stores are searched around the device's location rather than a search. */
    public static boolean useCurrentLocation = true;
    /** The place the stores are searched around. */
    public static Location baseLocation;
    /** The device's last known location. */
    public static Location lastLocation;

    private static boolean searchActive;

    /** The store filters picked on the store screens, by attribute key; shared by every store screen. */
    public static Map<String, StoreFilter> filterItems = new LinkedHashMap<>();

    /** The place of the current store search. */
    protected Location searchLocation;
    /** The place of the store picked on the screen. */
    protected Location selectedLocation;
    /** The device's location as this screen last got it. */
    protected Location userLocation;
    /** The place of the cached store the search was seeded from. */
    protected Location storeLocation;
    /** Whether the current search is around the user's location. */
    protected boolean searchingNearUser;
    /** Whether the store list is to be shown again once the screen resumes. */
    protected boolean pendingRefresh;
    /** What the signed-in user's state was when the screen last loaded; dropped on logout. */
    protected Object userState;
    protected GoogleApiClient googleApiClient;

    /** The location client is connected; store screens start their search here. */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult result) {
    }

    /** After logout the search places of the screen are dropped (subclasses subscribe to the event). */
    public void onLoggedOutEvent(common.LogoutEvent event) {
        searchLocation = null;
        selectedLocation = null;
    }

    /**
     * A place search found this location (its stores already fetched): the screen shows the
     * stores around it.
     */
    public void setLocation(Location location) {
        searchLocation = location;
        selectedLocation = null;
        searchingNearUser = false;
        onSearchLocationChanged();
    }

    /** Screens show their stores around the new searchLocation here. */
    protected void onSearchLocationChanged() {
    }

    /** Who is told when a store is picked on the screen. */
    public void setStoreActionListener(common.StoreActionListener listener) {
    }

    /** Hides (or shows again) the store pager while the filters are open; screens with a pager override it. */
    public void setPagerHidden(boolean hidden) {
    }

    /** Shows the stores grouped by heading; screens with grouped lists override it. */
    public void updateStores(java.util.HashMap<String, core.StoreGroup> groups) {
    }

    /** The stores last fetched (never null). */
    protected List<DunkinStore> getStores() {
        List<DunkinStore> stores = StoreManager.getInstance().getStores();
        return stores != null ? stores : new ArrayList<DunkinStore>();
    }

    /**
     * Selects the store in the store locator; with {@code current} it also becomes the store the
     * order is placed at (and the first recent store).
     */
    protected void selectStore(DunkinStore store, boolean current) {
        StoreManager.getInstance().setSelectedStore(store);
        if (current && store != null) {
            // The current store is kept as the order-side model: the cached one with the id, else
            // the selected store read as one (same JSON keys).
            Store cached = StoreUtils.findCachedStore(store.getStoreId());
            if (cached == null) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                cached = gson.fromJson(gson.toJsonTree(store), Store.class);
            }
            StoreManager.getInstance().setStore(cached);
        }
    }

    protected void setSelectedStore(DunkinStore store, boolean current) {
        selectStore(store, current);
    }

    protected void openStore(DunkinStore store, boolean current) {
        selectStore(store, current);
    }

    /** Opens directions to the store in the maps app (or the browser). */
    protected void openDirections(DunkinStore store) {
        if (store == null || store.getCoordinates() == null || getActivity() == null) {
            return;
        }
        Uri uri = Uri.parse("https://www.google.com/maps/dir/?api=1&destination="
                + store.getCoordinates().getLatitude() + "," + store.getCoordinates().getLongitude());
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (android.content.ActivityNotFoundException e) {
            // No maps app or browser to show the directions.
        }
    }

    /** Shows the loading dialog with the given text. */
    protected void setLoadingText(String text) {
        showFragmentProgressDialog(text);
    }

    /** Shows the screen's errors and notices on its activity; null when the screen is detached. */
    protected ErrorHandler getErrorHandler() {
        FragmentActivity activity = getActivity();
        return activity != null ? new ErrorHandler(activity) : null;
    }

    /**
     * Shows errors and notices in the status popup of the host activity (through the fragment's
     * banner calls); a context itself, for system services.
     */
    public class ErrorHandler extends ContextWrapper {

        ErrorHandler(FragmentActivity activity) {
            super(activity);
        }

        public void showError(String message) {
            showErrorBannerForGeneric(message, null, getScreenName());
        }

        /** An error with its code (or the action the server named). */
        public void showError(String message, String code) {
            showErrorBannerForAPI(message, code, getScreenName());
        }

        /** The popup belongs to the activity, so the anchor view is not needed. */
        public void showError(String message, View anchor) {
            showError(message);
        }

        public void showErrorDetails(String message, String details) {
            showError(message, details);
        }

        public void showWarning(String message) {
            showError(message);
        }

        public void showInfo(String message) {
            showPopupMessage(message);
        }

        public void showMessage(String message) {
            showInfo(message);
        }
    }

    /** Forgets the last search. */
    public static void clearSearch() {
        baseLocation = null;
        useCurrentLocation = true;
        searchActive = false;
    }

    public static void setSearchActive(boolean active) {
        searchActive = active;
    }

    public static boolean isSearchActive() {
        return searchActive;
    }

    public void showLoading() {
        showFragmentProgressDialog();
    }

    public void hideLoading() {
        hideFragmentProgressDialog();
    }

    public void showProgress() {
        showProgressDialog();
    }

    public void hideProgress() {
        hideProgressDialog();
    }
}
