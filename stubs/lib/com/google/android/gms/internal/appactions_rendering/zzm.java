// Stand-in for the logger of Google's App Actions widget library (play-services internals, not
// served by any registry): zzh(name) makes one, zzb()/zzc() start an entry, zzm/zzn log its message
// (to android.util.Log).
package com.google.android.gms.internal.appactions_rendering;

public final class zzm {
    private final String name;

    private zzm(String name) {
        this.name = name;
    }

    public static zzm zzh(String name) {
        return new zzm(name);
    }

    /** An informational entry. */
    public zzj zzb() {
        return new zzj(name, android.util.Log.INFO);
    }

    /** A warning entry. */
    public zzj zzc() {
        return new zzj(name, android.util.Log.WARN);
    }
}
