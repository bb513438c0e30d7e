package app;

import android.os.Handler;
import android.os.Looper;

import common.AppBus;

/**
 * Bus that delivers events on the UI thread. Events can be posted from any thread via
 * {@link #post(Object)}; events posted off the UI thread are handed to the main looper.
 */
public class MainThreadBus extends AppBus {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Posts the event on the UI thread, which will deliver it to all registered receivers.
     */
    @Override
    public void post(Object event) {
        // On the main thread delivery is immediate. Otherwise it is queued, so post returns before
        // receivers run.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event);
        } else {
            mainHandler.post(() -> dispatchEvent(event));
        }
    }

    /**
     * Goes straight to the base delivery, skipping this class's thread check.
     */
    private void dispatchEvent(Object event) {
        super.post(event);
    }
}
