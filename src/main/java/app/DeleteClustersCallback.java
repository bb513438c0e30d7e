package app;

import android.os.Bundle;

import com.google.android.gms.internal.engage.zzo;
import com.google.android.gms.tasks.TaskCompletionSource;

final class DeleteClustersCallback extends EngageServiceCallback.Stub {
    final EngageServiceClient owner;
    private final TaskCompletionSource taskSource;

    DeleteClustersCallback(EngageServiceClient engageServiceClient, TaskCompletionSource taskCompletionSource, AccessMarker accessMarker) {
        this.owner = engageServiceClient;
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void onDeleteClusters(Bundle bundle) {
        zzo client = this.owner.connection;
        if (client != null) {
            client.zzu(this.taskSource);
        }
        this.taskSource.trySetResult(bundle);
    }
}
