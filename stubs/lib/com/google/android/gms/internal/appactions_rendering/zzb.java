// Stand-in for the binder stub base of Google's App Actions widget library (play-services
// internals, not served by any registry): a local Binder registered under its interface descriptor.
package com.google.android.gms.internal.appactions_rendering;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class zzb extends Binder implements IInterface {
    protected zzb(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
