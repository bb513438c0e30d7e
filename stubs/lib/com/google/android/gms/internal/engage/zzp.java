// Stand-in for the binder plumbing of the Engage SDK (engage-core, play-services internals, not served by any registry):
// the failure of a call whose service was not reachable.
package com.google.android.gms.internal.engage;

public class zzp extends Exception {
    public zzp(String message) {
        super(message);
    }
}
