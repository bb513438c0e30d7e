package o;

import android.location.Location;

import androidx.annotation.Nullable;

/**
 * Taps on a store row's buttons: the call, directions, order-from and arrow buttons. The position
 * names the button (0 directions, 1 call, 3 arrow); the location is the user's, when known.
 */
public interface StoreInfoClickListener {
    void onStoreInfoButtonClick(int position, Store store, @Nullable Location location);
}
