/*
 * Runs once a bound service connects. It wraps the binder as the review service, records it on the
 * owning client, notifies that binding finished, clears the binding flag and then drains the tasks
 * queued while waiting.
 */
package app;

import android.os.IBinder;

import java.util.List;

final class ServiceConnectedTask extends ServiceTask {
    final ServiceConnectionCallback transition;
    final IBinder binder;

    ServiceConnectedTask(ServiceConnectionCallback callback, IBinder binder) {
        super();
        this.transition = callback;
        this.binder = binder;
    }

    @Override
    public final void execute() {
        ServiceClient.setService(this.transition.owner, ReviewServiceStub.asReviewService(this.binder));
        ServiceClient.notifyBound(this.transition.owner);
        // The service is stored before the queued tasks run, so each of them can use it.
        ServiceClient.setBinding(this.transition.owner, false);
        // Run the work that was queued while the service was not yet bound
        for (Runnable runnable : (List<Runnable>) ServiceClient.getPendingTasks(this.transition.owner)) {
            runnable.run();
        }
        // Cleared after the loop, so every task that ran leaves the queue at once; a task that
        // throws stops the loop before this line.
        ServiceClient.getPendingTasks(this.transition.owner).clear();
    }
}
