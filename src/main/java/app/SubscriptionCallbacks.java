/*
 * Adapts a media browser subscription listener to the platform callback type. create() wraps the
 * listener in a proxy. The proxy's children-loaded and error callbacks first pass the options
 * bundle to MediaSessionCompat.bP_, then forward the parent id, children and options to the
 * listener.
 */
package app;

import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.NonNull;

import java.util.List;

public class SubscriptionCallbacks {
    public static Object create(Listener callback) {
        // The wrapper is returned as Object, and its class is package-private.
        return new CallbackWrapper(callback);
    }

    public interface Listener extends MediaBrowserCallbacks.SubscriptionListener {
        void onChildrenLoaded(@NonNull String parentId, List<?> children, @NonNull Bundle options);

        void onError(@NonNull String parentId, @NonNull Bundle options);
    }

    static class CallbackWrapper<T extends Listener> extends MediaBrowserCallbacks.SubscriptionProxy<T> {
        CallbackWrapper(T callback) {
            super(callback);
        }

        /**
         * Platform MediaItem children are handed on unchanged as the listener's List<?>.
         */
        public void onChildrenLoaded(@NonNull String parentId,
                                     List<MediaBrowser.MediaItem> children, @NonNull Bundle subscriptionOptions) {
            // The bundle is passed to bP_ before the listener sees it; onError does the same.
            MediaSessionCompat.bP_(subscriptionOptions);
            ((Listener) mCallback).onChildrenLoaded(parentId, children, subscriptionOptions);
        }

        public void onError(@NonNull String parentId, @NonNull Bundle subscriptionOptions) {
            MediaSessionCompat.bP_(subscriptionOptions);
            ((Listener) mCallback).onError(parentId, subscriptionOptions);
        }
    }
}
