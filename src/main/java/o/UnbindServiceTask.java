/*
 * Unbinds the target's service connection from its context when a service is set, then clears the
 * bound flag, the service and the connection.
 */
package o;

final class UnbindServiceTask extends ServiceTask {
    final ServiceClient target;

    UnbindServiceTask(ServiceClient target) {
        super();
        this.target = target;
    }

    @Override // o.ServiceTask
    public final void execute() {
        if (ServiceClient.getService(this.target) != null) {
            ServiceClient.getLogger(this.target).log("Unbind from service.");
            ServiceClient.getContext(this.target).unbindService(ServiceClient.getServiceConnection(this.target));
            ServiceClient.setBound(this.target, false);
            ServiceClient.setService(this.target, null);
            ServiceClient.setServiceConnection(this.target, null);
        }
        // Runs even when no service was bound, so afterUnbind follows every execution.
        this.target.afterUnbind();
    }
}
