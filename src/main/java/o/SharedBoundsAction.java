/*
 * Pending action that, when performed, resets the shared-bounds state of its node.
 */
package o;

final class SharedBoundsAction extends PendingAction {

    final SharedBoundsNode node;

    SharedBoundsAction(SharedBoundsNode sharedBoundsNode) {
        this.node = sharedBoundsNode;
    }

    @Override
    public final void perform() {
        SharedBoundsNode sharedBoundsNode = this.node;
        // Called first, while the state still holds its previous target and active flag.
        RootCoordsAccess.access$7200(sharedBoundsNode.state);
        RootCoordsAccess.setTarget(sharedBoundsNode.state, null);
        RootCoordsAccess.setActive(sharedBoundsNode.state, false);
    }
}
