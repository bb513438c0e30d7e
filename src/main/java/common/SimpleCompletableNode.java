/*
 * Attaches itself to a parent on construction and completes through BaseNode.finishWith, either
 * with EmptyResult or with a FailedState wrapping the error. Whether it handles cancellation is
 * decided once, by searching its ancestors. attachParent must therefore run before that search.
 */
package common;

public class SimpleCompletableNode extends BaseNode implements CompletableNode {
    private final boolean cancellable;

    public SimpleCompletableNode(ParentNode parent) {
        super(true);
        attachParent(parent);
        // Because this field is final and set only here, it reflects the ancestry at construction.
        this.cancellable = hasCancellableAncestor();
    }

    // Walks up the parent chain until a node that handles cancellation is found
    private final boolean hasCancellableAncestor() {
        NodeHandle handle = parentHandle();
        ParentLink link = null;
        if (handle instanceof ChildNodeHandle) {
            link = (ChildNodeHandle) handle;
        }
        if (link == null) {
            return false;
        }
        BaseNode node = link.parent();
        if (node == null) {
            return false;
        }
        // Returns true at the first ancestor that handles cancellation, and false when a handle is
        // missing or not a ChildNodeHandle. For example, a parent that does not handle
        // cancellation and a grandparent that does gives true after one step.
        while (!node.handlesCancellation()) {
            NodeHandle nodeHandle = node.parentHandle();
            ParentLink nodeLink = null;
            if (nodeHandle instanceof ChildNodeHandle) {
                nodeLink = (ChildNodeHandle) nodeHandle;
            }
            if (nodeLink == null || (node = nodeLink.parent()) == null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isCancellable() {
        return true;
    }

    @Override
    public boolean handlesCancellation() {
        return this.cancellable;
    }

    @Override
    public boolean complete() {
        return finishWith(EmptyResult.INSTANCE);
    }

    @Override
    public boolean handleError(Throwable th) {
        return finishWith(new FailedState(th, false, 2, null));
    }
}
