package o;

import io.reactivex.internal.util.ExceptionHelper;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Atomic error slot; adding and terminating are delegated to ExceptionHelper.
 */
public final class ErrorTracker extends AtomicReference<Throwable> {
    public boolean add(Throwable t) {
        return ExceptionHelper.addThrowable(this, t);
    }

    public Throwable terminate() {
        return ExceptionHelper.terminate(this);
    }
}
