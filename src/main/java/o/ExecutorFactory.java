/*
 * Builds an ExecutorService from a caller-supplied ThreadFactory and ExecutorNameGenerator.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorFactory {
    ExecutorService newExecutor(ThreadFactory threadFactory,
                                ExecutorNameGenerator leakSafeExecutorNameGenerator);
}
