package o;

import java.util.concurrent.Executor;

/**
 * Gives access to the shared {@link Executor} instance.
 */
public final class ExecutorProvider {
    /**
     * Returns SharedExecutor.INSTANCE; no new executor is created here.
     */
    public static Executor getExecutor() {
        return SharedExecutor.INSTANCE;
    }
}
