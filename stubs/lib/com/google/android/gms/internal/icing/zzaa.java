// Stand-in for the App Indexing service interface of Firebase App Indexing (play-services internals,
// firebase-appindexing, not served by any registry): the document update call the in-tree task makes.
package com.google.android.gms.internal.icing;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.firebase.appindexing.internal.zzc;

public interface zzaa extends IInterface {
    void zze(zzak callback, zzc[] documents) throws RemoteException;
}
