/*
 * Static helpers around android.media.browse.MediaBrowser that pass browsers, callbacks and media
 * items as plain Object. They adapt the framework's connection and subscription callbacks to the
 * ConnectionListener and SubscriptionListener interfaces. The usual order is:
 * createConnectionCallback wraps a listener, createMediaBrowser receives that wrapper,
 * connectBrowser starts the connection, and the getters then read the browser. Each Object
 * argument is cast back to its framework type, so an object of any other type throws
 * ClassCastException.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.List;

public class MediaBrowserHelper {

    public interface ConnectionListener {
        void onConnected2();

        void onConnectionFailed2();

        void onConnectionSuspended2();
    }

    public static class MediaItemHelper {
        public static int getFlags2(Object mediaItem) {
            return ((MediaBrowser.MediaItem) mediaItem).getFlags();
        }

        public static Object getDescription2(Object mediaItem) {
            return ((MediaBrowser.MediaItem) mediaItem).getDescription();
        }
    }

    public interface SubscriptionListener {
        void onChildrenLoaded2(@NonNull String parentId, List<?> children);

        void onError2(@NonNull String parentId);
    }

    /**
     * Forwards each framework connection event to the matching method of the wrapped listener.
     */
    static class ConnectionCallbackWrapper<T extends ConnectionListener> extends MediaBrowser.ConnectionCallback {
        protected final T callback;

        public ConnectionCallbackWrapper(T callback) {
            this.callback = callback;
        }

        public void onConnected() {
            this.callback.onConnected2();
        }

        public void onConnectionSuspended() {
            this.callback.onConnectionSuspended2();
        }

        public void onConnectionFailed() {
            this.callback.onConnectionFailed2();
        }
    }

    /**
     * Passes the children list through unchanged, so the listener's List<?> holds
     * MediaBrowser.MediaItem objects.
     */
    static class SubscriptionCallbackWrapper<T extends SubscriptionListener> extends MediaBrowser.SubscriptionCallback {
        protected final T listener;

        public SubscriptionCallbackWrapper(T listener) {
            this.listener = listener;
        }

        public void onChildrenLoaded(@NonNull String parentId, List<MediaBrowser.MediaItem> children) {
            this.listener.onChildrenLoaded2(parentId, children);
        }

        public void onError(@NonNull String parentId) {
            this.listener.onError2(parentId);
        }
    }

    public static Object createConnectionCallback(ConnectionListener listener) {
        return new ConnectionCallbackWrapper<>(listener);
    }

    /**
     * connectionCallback must be a MediaBrowser.ConnectionCallback, such as the object returned by
     * createConnectionCallback.
     */
    public static Object createMediaBrowser(Context context, ComponentName componentName, Object connectionCallback, Bundle bundle) {
        return new MediaBrowser(context, componentName, (MediaBrowser.ConnectionCallback) connectionCallback, bundle);
    }

    public static void connectBrowser(Object browser) {
        ((MediaBrowser) browser).connect();
    }

    public static void disconnectBrowser(Object browser) {
        ((MediaBrowser) browser).disconnect();
    }

    /**
     * The framework provides extras and the session token only while the browser is connected.
     */
    public static Bundle getExtras2(Object browser) {
        return ((MediaBrowser) browser).getExtras();
    }

    public static Object getSessionToken2(Object browser) {
        return ((MediaBrowser) browser).getSessionToken();
    }
}
