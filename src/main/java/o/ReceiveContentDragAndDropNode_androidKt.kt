/*
 * Calls e1 on each entry of BotDefenceSdk.onTransact in iteration order, holding the
 * BotDefenceSdk.notify lock for the whole loop.
 */
package o

public class ReceiveContentDragAndDropNode_androidKt public constructor() :
    suspend (AppCoroutineScope) -> Unit {

    public override suspend operator fun invoke(scope: AppCoroutineScope) {
        val mutex = BotDefenceSdk.notify;
        mutex.lock(null);
        try {
            for (entry in BotDefenceSdk.onTransact) {
                entry.e1();
            }
        } finally {
            mutex.unlock(null);
        }
    }
}
