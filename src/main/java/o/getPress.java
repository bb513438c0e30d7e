package o;

import java.util.concurrent.ThreadFactory;

public final class getPress
extends singleAxisOffsetMKHz9U {
    private static final getPressPositionF1C5BW0 defaultFactory;
    final ThreadFactory threadFactory;

    static {
        int priority = Math.max(1, Math.min(10, Integer.getInteger("rx2.newthread-priority", 5)));
        defaultFactory = new getPressPositionF1C5BW0("RxNewThreadScheduler", priority);
    }

    public getPress() {
        this(defaultFactory);
    }

    public getPress(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
    }

    @Override
    public singleAxisOffsetMKHz9U.Worker createWorker() {
        return new PressInteractionCancel(this.threadFactory);
    }
}
