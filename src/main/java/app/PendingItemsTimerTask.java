/*
 * Timer task that, on each run, first blocks on a flag check and continues only if the flag is
 * set. It then blocks again to load a list of pending items and launches one coroutine per item on
 * a new background scope. The item coroutines are not awaited, so run returns while they may still
 * be working. Any throwable is rethrown unchecked, which ends the current run.
 */
package app;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TimerTask;
import kotlin.jvm.internal.Intrinsics;

public final class PendingItemsTimerTask extends TimerTask {
    @Override
    public final void run() {
        try {
            ResultCompanion companion = ResultCompanion.INSTANCE;
            Holders.FlagHolder flag = new Holders.FlagHolder();
            CoroutineLaunchers.awaitResult(null, new FlagCheckBlock(flag, null), 1, null);
            if (flag.value) {
                Holders.ValueHolder items = new Holders.ValueHolder<>();
                CoroutineLaunchers.awaitResult(null, new PendingItemsLoadBlock(items, null), 1, null);
                // The cast assumes the load block stored an ArrayList; a null value fails at the
                // iterator call.
                ArrayList arrayList = (ArrayList) items.value;
                Iterator it = arrayList.iterator();
                Intrinsics.checkNotNullExpressionValue(it, "");
                while (it.hasNext()) {
                    Object next = it.next();
                    Intrinsics.checkNotNullExpressionValue(next, "");
                    PendingItem item = (PendingItem) next;
                    item.getClass();
                    CoroutineLaunchers.launchInScope(ScopeFactory.newScope(DispatcherProvider.background()), null, null, new PendingItemProcessBlock(item, null), 3, null);
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
