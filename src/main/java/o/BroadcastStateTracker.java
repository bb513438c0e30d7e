package o;


import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class BroadcastStateTracker {
    private final IntentFilter filter;
    /**
     * Raw set. dispatch casts every entry to StateListener, so any other type fails there with
     * ClassCastException.
     */
    protected final Set listeners = new HashSet();
    protected final ReceiverScope scope;
    private final Context appContext;
    private Registration registration = null;
    private volatile boolean registered = false;


    protected BroadcastStateTracker(ReceiverScope scope, IntentFilter filter, Context context) {
        this.scope = scope;
        this.filter = filter;
        this.appContext = ApplicationContextProvider.getApplicationContext(context);
    }

    protected abstract void onReceive(Context context, Intent intent);

    public final void dispatch(Object event) {
        // Listeners run while this object's lock is held, so dispatches are serialized and a slow
        // listener delays the others.
        synchronized (this) {
            // Iterate over a copy so listeners may change the set while being notified.
            Iterator iterator = (new HashSet(this.listeners)).iterator();

            while (iterator.hasNext()) {
                StateListener listener = (StateListener) iterator.next();
                listener.onStateChanged(event);
            }

        }
    }
}
