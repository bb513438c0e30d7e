package o;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class RxThreadFactory
extends AtomicLong
implements ThreadFactory {
    final String namePrefix;
    final int priority;
    final boolean markThreads;

    public RxThreadFactory(String namePrefix) {
        this(namePrefix, 5);
    }

    public RxThreadFactory(String namePrefix, int priority) {
        this(namePrefix, priority, false);
    }

    public RxThreadFactory(String namePrefix, int priority, boolean markThreads) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.markThreads = markThreads;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t;
        String name = this.namePrefix + '-' + this.incrementAndGet();
        if (this.markThreads) {
            t = new NamedThread(r, name);
        } else {
            t = new Thread(r, name);
        }
        t.setPriority(this.priority);
        t.setDaemon(true);
        return t;
    }

    @Override
    public String toString() {
        return "RxThreadFactory[" + this.namePrefix + "]";
    }

    static final class NamedThread
    extends Thread
    implements NonBlockingThread {
        NamedThread(Runnable run, String name) {
            super(run, name);
        }
    }

}
