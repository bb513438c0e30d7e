/*
 * A one-shot latch of count 1 that opens when either an error arrives through accept or completion
 * arrives through run; waiters then read error, which stays null after completion.
 */
package o;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.CountDownLatch;

public final class BlockingConsumer extends CountDownLatch implements Consumer, Action {
    public Throwable error;

    @Override
    public void accept(Object throwable) throws Exception {
        setError((Throwable) throwable);
    }

    public BlockingConsumer() {
        super(1);
    }

    public void setError(Throwable th) {
        this.error = th;
        countDown();
    }

    @Override
    public void run() {
        countDown();
    }
}
