/*
 * Android broadcast receiver that rejects a null context or intent and otherwise ignores every
 * broadcast it gets.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// Only checks its arguments; does nothing else.
public final class EmptyReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Each check throws if its argument is null, so a null context or intent fails here
        // instead of passing silently.
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(intent, "");
    }
}
