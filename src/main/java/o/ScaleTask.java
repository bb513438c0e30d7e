/*
 * Runs one connection step under a lock taken from the service manager: it passes the second
 * completion source to access$13300, increments a counter, and hands nextStep to access$6300. If
 * the counter was above zero before this increment, "Already connected to the service." goes to
 * asBinder on e1's result, yet nextStep is still handed on. The first completion source goes only
 * to the superclass.
 */
package o;

import com.google.android.gms.tasks.TaskCompletionSource;

final class ScaleTask extends RenderInTransitionOverlayNodedraw1 {
    final accessgetRootCoords serviceManager;
    final TaskCompletionSource completionSource;
    final RenderInTransitionOverlayNodedraw1 nextStep;

    ScaleTask(accessgetRootCoords accessgetrootcoords, TaskCompletionSource taskCompletionSource, TaskCompletionSource taskCompletionSource2, RenderInTransitionOverlayNodedraw1 renderInTransitionOverlayNodedraw1) {
        super(taskCompletionSource);
        this.serviceManager = accessgetrootcoords;
        this.completionSource = taskCompletionSource2;
        this.nextStep = renderInTransitionOverlayNodedraw1;
    }

    @Override // o.RenderInTransitionOverlayNodedraw1
    public final void asInterface() {
        synchronized (accessgetRootCoords.asInterface(this.serviceManager)) {
            accessgetRootCoords.access$13300(this.serviceManager, this.completionSource);
            if (accessgetRootCoords.INotificationSideChannelDefault(this.serviceManager).getAndIncrement() > 0) {
                accessgetRootCoords.e1(this.serviceManager).asBinder("Already connected to the service.");
            }
            accessgetRootCoords.access$6300(this.serviceManager, this.nextStep);
        }
    }
}
