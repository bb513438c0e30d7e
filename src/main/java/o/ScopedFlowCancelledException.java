package o;

import java.util.concurrent.CancellationException;

public final class ScopedFlowCancelledException extends CancellationException {
    /**
     * Creates a new instance of {@code ScopedFlowCancelledException}.
     */
    public ScopedFlowCancelledException() {
        super("Child of the scoped flow was cancelled");
    }

    @Override
    public Throwable fillInStackTrace() {
        // no stack trace is captured
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
