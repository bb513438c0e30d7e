/*
 * Adapts MediaBrowser.ItemCallback to the Callback interface. Each loaded MediaItem is written
 * into a Parcel, null is passed on as null, and error item ids pass straight through.
 * createItemCallback returns the adapter typed as Object.
 */
package app;

import android.media.browse.MediaBrowser;
import android.os.Parcel;

public class MediaItemCallbacks {

    public interface Callback {
        void onResult(Parcel result);

        void onError(@androidx.annotation.NonNull String itemId);
    }

    static class ItemCallbackWrapper<T extends Callback> extends MediaBrowser.ItemCallback {

        protected final T callback;

        public ItemCallbackWrapper(T callback) {
            this.callback = callback;
        }

        @Override
        public void onItemLoaded(MediaBrowser.MediaItem item) {
            if (item == null) {
                this.callback.onResult(null);
            } else {
                // The parcel comes from the shared pool and is not recycled here, so the callback
                // receiving it owns it.
                Parcel parcel = Parcel.obtain();
                item.writeToParcel(parcel, 0);
                this.callback.onResult(parcel);
            }
        }

        @Override
        public void onError(@androidx.annotation.NonNull String itemId) {
            this.callback.onError(itemId);
        }

    }

    public static Object createItemCallback(Callback callback) {
        return new ItemCallbackWrapper<>(callback);
    }


}
