/*
 * Passes each broadcast's context and intent to the handler field, which has to be set before the
 * first broadcast arrives.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ScaleReceiver extends BroadcastReceiver {
    BroadcastStateTracker handler;

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.handler.onReceive(context, intent);
    }
}
