package com.google.android.engage.service;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for the App Engage SDK's publish client (com.google.android.engage:engage-core), which
 * no registry serves. Plain: the service is never available, so nothing is published or deleted
 * and the publish and delete tasks fail.
 */
public class AppEngagePublishClient {

    public AppEngagePublishClient(Context context) {
    }

    /** Whether the App Engage service is on the device: never, here. */
    public Task<Boolean> isServiceAvailable() {
        return Tasks.forResult(false);
    }

    /** Publishes the featured cluster built by the request. */
    public Task<Void> publishFeaturedCluster(Object request) {
        return Tasks.forException(new IllegalStateException("App Engage service not available"));
    }

    /** Deletes the published featured cluster. */
    public Task<Void> deleteFeaturedCluster() {
        return Tasks.forException(new IllegalStateException("App Engage service not available"));
    }

    /** Reports the publish status of the client's cluster; the service is not available here. */
    public Task<Void> updatePublishStatus(com.google.android.engage.service.PublishStatusRequest request) {
        return Tasks.forException(new IllegalStateException("App Engage service not available"));
    }
}
