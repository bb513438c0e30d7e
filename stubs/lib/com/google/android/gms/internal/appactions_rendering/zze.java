// Stand-in for the PendingIntent helper of Google's App Actions widget library (play-services
// internals, not served by any registry): zza makes a broadcast PendingIntent.
package com.google.android.gms.internal.appactions_rendering;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public final class zze {
    private zze() {
    }

    public static PendingIntent zza(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }
}
