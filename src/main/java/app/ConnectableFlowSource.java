/*
 * Abstract flow source whose shared() wraps it in a SharedFlowSource.
 */
package app;

public abstract class ConnectableFlowSource<T> extends FlowSource<T> {
    public abstract void onAwaitFirstDown(Receiver<? super Connection> receiver);

    public FlowSource<T> shared() {
        return AlignmentLineOffsetTextUnitElement.wrap(new SharedFlowSource(this));
    }
}
