package app;

import java.util.concurrent.CancellationException;

public final class FlowAbortedException extends CancellationException {

    /**
     * This value travels with the abort. It is transient, so it is dropped when the exception is
     * serialized.
     */
    public final transient Object value;

    public FlowAbortedException(Object value) {
        super("Flow was aborted, no more elements needed");
        this.value = value;
    }

    // No stack trace is captured; this exception only signals early termination.
    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
