package o

public class ReceiveContentConfigurationKt public constructor(item: BotDefenceInstance) :
    suspend (paddingVpY3zN4default) -> Boolean {
    private final val item: BotDefenceInstance

    init {
        this.item = item;
    }

    public override suspend operator fun invoke(scope: paddingVpY3zN4default): Boolean {
        val mutex = BotDefenceSdk.notify;
        mutex.lock(null);
        try {
            // Entries are compared by INotificationSideChannel.e1 only, not by identity; the
            // result is computed under the lock.
            return ArrangementspacedBy3.e1(BotDefenceSdk.onTransact) { entry: BotDefenceInstance ->
                entry.INotificationSideChannel.e1 == item.INotificationSideChannel.e1
            };
        } finally {
            mutex.unlock(null);
        }
    }
}
