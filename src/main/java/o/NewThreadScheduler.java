package o;

import java.util.concurrent.ThreadFactory;

public final class NewThreadScheduler
extends singleAxisOffsetMKHz9U {
    private static final RxThreadFactory defaultFactory;
    final ThreadFactory threadFactory;

    static {
        int priority = Math.max(1, Math.min(10, Integer.getInteger("rx2.newthread-priority", 5)));
        defaultFactory = new RxThreadFactory("RxNewThreadScheduler", priority);
    }

    public NewThreadScheduler() {
        this(defaultFactory);
    }

    public NewThreadScheduler(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
    }

    @Override
    public singleAxisOffsetMKHz9U.Worker createWorker() {
        return new PressInteractionCancel(this.threadFactory);
    }
}
