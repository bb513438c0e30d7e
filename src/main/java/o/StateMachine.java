/*
 * Walks linked chains whose next link may be empty, another node, or a shared closed marker.
 * findOrCreate advances to the requested id and extends the chain with segments the caller builds.
 * findTerminal stops at the last node. Both retry when a link update fails.
 */
package o;

public final class StateMachine {
    private static final Symbol closedState = new Symbol("CLOSED");

    public static final Symbol closedSymbol() {
        return closedState;
    }

    // Walks forward to the segment with at least the requested id, appending new segments when the list ends.
    @SuppressWarnings("unchecked")
    public static final <S extends DeliveryMechanism<S>> Object findOrCreate(S segment, long id,
            Function2<? super Long, ? super S, ? extends S> createSegment) {
        // Example: starting at segment 3 and asking for 5, it follows or creates 4, then 5, and
        // stops. It also keeps moving past any segment whose INotificationSideChannelDefault()
        // returns true.
        while (segment.id < id || segment.INotificationSideChannelDefault()) {
            Object next = ConcurrentLinkedListNode.onTransact(segment);
            if (next == closedSymbol()) {
                return SegmentOrClosed.INotificationSideChannel(closedState);
            }
            S nextSegment = (S) next;
            if (nextSegment == null) {
                nextSegment = createSegment.invoke(segment.id + 1L, segment);
                // If trySetNext fails, the new segment is dropped and the loop rereads the link.
                if (!segment.trySetNext(nextSegment)) {
                    continue;
                }
                if (segment.INotificationSideChannelDefault()) {
                    segment.INotificationSideChannelStub();
                }
            }
            segment = nextSegment;
        }
        return SegmentOrClosed.INotificationSideChannel(segment);
    }

    // Follows the chain to its last node, closing it if it is still open.
    @SuppressWarnings("unchecked")
    public static final <N extends ConcurrentLinkedListNode<N>> N findTerminal(N node) {
        while (true) {
            Object next = ConcurrentLinkedListNode.onTransact(node);
            if (next == closedSymbol()) {
                return node;
            }
            N nextNode = (N) next;
            if (nextNode == null) {
                // If cancelAll fails, the loop rereads this node's link instead of returning.
                if (node.cancelAll()) {
                    return node;
                }
                continue;
            }
            node = nextNode;
        }
    }
}
