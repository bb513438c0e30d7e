package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Builds executors that run their work on one named daemon thread.
 */
public final class NamedDaemonExecutors {
    private NamedDaemonExecutors() {
    }

    /**
     * A single-thread executor whose thread carries the given name.
     */
    public static ExecutorService asBinder(String name) {
        return Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        });
    }
}
