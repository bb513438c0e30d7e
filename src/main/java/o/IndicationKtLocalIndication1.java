/*
 * Keeps one process-wide state value that is changed under a shared lock. Each accepted change
 * from updateState posts notifyStateChanged to the main thread's Looper.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.Intrinsics;

public abstract class IndicationKtLocalIndication1 {
    public static final ReentrantLock lock = new ReentrantLock();
    public static IndicationKt currentState = IndicationKt.UNKNOWN;

    // Ignores UNKNOWN and does not let a connection error replace a pinning error
    public static void updateState(IndicationKt newState) {
        Intrinsics.checkNotNullParameter(newState, "");
        ReentrantLock lock = IndicationKtLocalIndication1.lock;
        lock.lock();
        IndicationKt previousState = IndicationKtLocalIndication1.currentState;
        if (newState != IndicationKt.UNKNOWN && (previousState != IndicationKt.PINNING_ERROR || newState != IndicationKt.CONNECTION_ERROR)) {
            IndicationKtLocalIndication1.currentState = newState;
            // Posted rather than called directly, so the callback runs on the main thread instead
            // of the caller's thread, and a caller already on the main thread returns before it
            // runs.
            new Handler(Looper.getMainLooper()).post(IndicationKtLocalIndication1::notifyStateChanged);
        }
        lock.unlock();
    }

    public static final void notifyStateChanged() {
    }
}
