package o;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of QueueDrainSubscriber: holds the wip counter that serializes the drain loop.
 */
public abstract class QueueDrainBase {
    protected final AtomicInteger wip = new AtomicInteger();
}
