/*
 * Under the BotDefenceSdk.notify lock, returns CollectionFunctions.e1 applied to
 * BotDefenceSdk.onTransact with a predicate that matches entries by their
 * INotificationSideChannel.e1 value.
 */
package o

public class ReceiveContentConfigurationKt public constructor(item: BotDefenceInstance) :
    suspend (AppCoroutineScope) -> Boolean {
    private final val item: BotDefenceInstance

    init {
        this.item = item;
    }

    public override suspend operator fun invoke(scope: AppCoroutineScope): Boolean {
        val mutex = BotDefenceSdk.notify;
        mutex.lock(null);
        try {
            // Matching uses ==, so an entry equal in that value matches even when it is a
            // different object.
            return CollectionFunctions.e1(BotDefenceSdk.onTransact) { entry: BotDefenceInstance ->
                entry.INotificationSideChannel.e1 == item.INotificationSideChannel.e1
            };
        } finally {
            mutex.unlock(null);
        }
    }
}
