package o;

import common.ResultCallback;

/**
 * Saves or removes a store as favourite: guests and signed-in users take separate paths. The
 * callback answers when the change is saved, or with the error that kept it from being saved.
 */
public interface FavoriteToggleListener {
    void onGuestFavouriteToggle(Store store, ResultCallback callback);

    void onFavoriteToggle(Store store, ResultCallback callback);
}
