/*
 * Thread factory that wraps each task so the new thread first sets its Android thread priority
 * and, when one is given, a StrictMode thread policy, and only then runs the task. Threads come
 * from Java's default factory and are renamed with a prefix and a counter kept per factory.
 */
package o;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public class PriorityThreadFactory implements ThreadFactory {
    private static final ThreadFactory DEFAULT_FACTORY;

    static {
        DEFAULT_FACTORY = Executors.defaultThreadFactory();
    }

    private final String namePrefix;
    private final int priority;
    private final StrictMode.ThreadPolicy threadPolicy;
    private final AtomicLong threadCount;

    public PriorityThreadFactory(final String namePrefix, final int priority, final StrictMode.ThreadPolicy threadPolicy) {
        this.threadCount = new AtomicLong();
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        // Priority and policy are applied inside the new thread because Process.setThreadPriority
        // and StrictMode.setThreadPolicy both act on the calling thread.
        final Thread thread = PriorityThreadFactory.DEFAULT_FACTORY.newThread(() -> this.runWithPolicy(runnable));
        // getAndIncrement numbers threads from 0, so the first is named "prefix Thread #0".
        // Locale.ROOT keeps the digits the same whatever the device locale.
        thread.setName(String.format(Locale.ROOT, "%s Thread #%d", this.namePrefix, this.threadCount.getAndIncrement()));
        return thread;
    }

    private void runWithPolicy(final Runnable runnable) {
        android.os.Process.setThreadPriority(this.priority);
        // A null policy leaves the thread's current StrictMode policy as it is.
        if (this.threadPolicy != null) {
            StrictMode.setThreadPolicy(this.threadPolicy);
        }
        runnable.run();
    }
}
