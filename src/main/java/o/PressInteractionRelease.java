/*
 * Runs a wrapped Runnable on the calling thread and records that thread as runner while it works;
 * on failure it marks the task FINISHED and hands the error to a handler.
 */
package o;

public final class PressInteractionRelease extends AbstractDirectTask implements Runnable {
    public PressInteractionRelease(Runnable r) {
        super(r);
    }

    @Override
    public final void run() {
        Thread thread = Thread.currentThread();
        this.runner = thread;
        try {
            this.runnable.run();
            this.runner = null;
        } catch (Throwable error) {
            this.runner = null;
            lazySet(AbstractDirectTask.FINISHED);
            AlignmentLineOffsetTextUnitElement.onError(error);
        }
    }
}
