// Stand-in for the binder proxy base of Google's App Actions widget library (play-services
// internals, not served by any registry): holds the remote binder and the interface descriptor.
package com.google.android.gms.internal.appactions_rendering;

import android.os.IBinder;
import android.os.IInterface;

public class zza implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected zza(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    protected String getDescriptor() {
        return descriptor;
    }
}
