/*
 * Under the BotDefenceSdk.notify lock, stores into hint.onTransact the first entry of
 * BotDefenceSdk.onTransact whose asInterface(header, content) is true; the lock is released in
 * finally.
 */
package o

import java.net.URL
import java.util.NoSuchElementException

public class ReceiveContentConfigurationImpl public constructor(
    hint: FlowColumnOverflowCompanionexpandOrCollapseIndicator1collapseGetter11.cancelAll,
    header: URL,
    content: getMagnifierCenter
) : suspend (AppCoroutineScope) -> Unit {
    private final val content: getMagnifierCenter
    private final val header: URL
    private final val hint: FlowColumnOverflowCompanionexpandOrCollapseIndicator1collapseGetter11.cancelAll

    init {
        this.hint = hint;
        this.header = header;
        this.content = content;
    }

    public override suspend operator fun invoke(scope: AppCoroutineScope) {
        val mutex = BotDefenceSdk.notify;
        mutex.lock(null);
        try {
            try {
                // first stops at the earliest match, so when several entries match, the one
                // earlier in iteration order wins.
                hint.onTransact = BotDefenceSdk.onTransact.first { it.asInterface(header, content) };
            } catch (e: NoSuchElementException) {
                // no matching entry: the reference keeps its previous value
            }
        } finally {
            mutex.unlock(null);
        }
    }
}
