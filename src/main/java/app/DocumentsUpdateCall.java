/*
 * Icing task that sends an array of index entries to the remote service in one call, alongside a
 * zzak built from this task. The array is stored as given.
 */
package app;

import android.os.RemoteException;

import com.google.android.gms.internal.icing.zzaa;
import com.google.android.gms.internal.icing.zzak;
import com.google.firebase.appindexing.internal.zzc;

final class DocumentsUpdateCall extends IcingTask {
    final zzc[] documents;

    DocumentsUpdateCall(AppIndexClient client, zzc[] entries) {
        super();
        this.documents = entries;
    }

    @Override
    protected final void execute(zzaa service) throws RemoteException {
        service.zze(new zzak(this), this.documents);
    }
}
