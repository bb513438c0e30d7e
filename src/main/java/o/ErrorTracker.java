package o;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Atomic error slot; adding and terminating are delegated to ErrorUtil.
 */
public final class ErrorTracker extends AtomicReference<Throwable> {
    public boolean add(Throwable t) {
        return ErrorUtil.addThrowable(this, t);
    }

    public Throwable terminate() {
        return ErrorUtil.terminate(this);
    }
}
