/*
 * A slot held by one owner at a time: requestId is -1 while free and holds the owner's next index
 * while taken.
 */
package app;

public final class IndexSlot extends AbstractSlot {
    public long requestId = -1L;

    public Waiter<? super Signal> pendingRequest;

    @Override
    public Waiter[] free(Object receiver) {
        return release((SlotOwner) receiver);
    }

    @Override
    public boolean allocate(Object request) {
        return offer((SlotOwner) request);
    }

    public boolean offer(SlotOwner<?> request) {
        // A non-negative id means the slot is already taken, so it keeps its index and refuses.
        if (requestId >= 0)
            return false;

        requestId = request.nextIndex();
        return true;
    }

    public Waiter<Signal>[] release(SlotOwner<?> request) {
        final long id = this.requestId;
        this.requestId = -1;
        this.pendingRequest = null;
        return request.releaseIndex(id);
    }
}
