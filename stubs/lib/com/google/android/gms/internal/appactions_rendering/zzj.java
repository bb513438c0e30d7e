// Stand-in for one log entry of Google's App Actions widget library's logger (play-services
// internals, not served by any registry), written from the in-tree calls.
package com.google.android.gms.internal.appactions_rendering;

import android.util.Log;

public final class zzj {
    private static final String TAG = "AppActionsWidgets";

    private final String name;
    private final int priority;
    private Throwable cause;
    private String site;

    zzj(String name, int priority) {
        this.name = name;
        this.priority = priority;
    }

    /** Attaches a failure to the entry. */
    public zzj zzf(Throwable cause) {
        this.cause = cause;
        return this;
    }

    /** Records the call site. */
    public zzj zzg(String className, String methodName, int line, String fileName) {
        this.site = methodName + "(" + fileName + ":" + line + ")";
        return this;
    }

    public void zzm(String message) {
        String text = name + " " + (site == null ? "" : site + " ") + message;
        if (cause == null) {
            Log.println(priority, TAG, text);
        } else {
            Log.println(priority, TAG, text + "\n" + Log.getStackTraceString(cause));
        }
    }

    public void zzn(String format, Object arg) {
        zzm(String.format(format, arg));
    }
}
