package o;

import android.location.Location;

import com.ixverix.android.dunkindonuts.fragments.DunkinFragment;

/**
 * Base of the store list and store map screens. The search state is static, so every store
 * screen shares it.
 */
public class BaseFragment extends DunkinFragment {

    /** Whether the stores are searched around the device's location rather than a search. */
    public static boolean useCurrentLocation = true;
    /** The place the stores are searched around. */
    public static Location baseLocation;
    /** The device's last known location. */
    public static Location lastLocation;

    private static boolean searchActive;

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
