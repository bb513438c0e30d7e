package app;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs the tasks given to it one at a time, in the order given, on the wrapped executor: a task
 * starts only after the one before it has finished.
 */
final class SerialWrapperExecutor implements Executor {
    private final Executor delegate;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean running;

    SerialWrapperExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(final Runnable command) {
        synchronized (queue) {
            queue.add(() -> {
                try {
                    command.run();
                } finally {
                    scheduleNext();
                }
            });
            if (!running) {
                scheduleNext();
            }
        }
    }

    private void scheduleNext() {
        Runnable next;
        synchronized (queue) {
            next = queue.poll();
            running = next != null;
        }
        if (next != null) {
            delegate.execute(next);
        }
    }
}
