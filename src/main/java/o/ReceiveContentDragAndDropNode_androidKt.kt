package o

public class ReceiveContentDragAndDropNode_androidKt public constructor() :
    suspend (paddingVpY3zN4default) -> Unit {

    public override suspend operator fun invoke(scope: paddingVpY3zN4default) {
        val mutex = BotDefenceSdk.notify;
        mutex.lock(null);
        try {
            // Iterating under the mutex keeps the other locked callers from changing the list
            // mid-loop.
            for (entry in BotDefenceSdk.onTransact) {
                entry.e1();
            }
        } finally {
            mutex.unlock(null);
        }
    }
}
