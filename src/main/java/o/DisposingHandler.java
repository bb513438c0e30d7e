/*
 * Job completion node that disposes its resource when invoked and answers false to isOnCancelling.
 */
package o;

final class DisposingHandler extends CompletionNode {
    private final DisposableResource disposable;

    public DisposingHandler(DisposableResource disposable) {
        this.disposable = disposable;
    }

    @Override
    public void invoke(Throwable cause) {
        this.disposable.dispose();
    }

    @Override
    public boolean isOnCancelling() {
        return false;
    }
}
