/*
 * Under the BotDefenceSdk.notify lock, adds the given item to BotDefenceSdk.onTransact and returns
 * add's own result; finally releases the lock even if add throws.
 */
package o

public class ReceiveContentConfigurationCompanion public constructor(item: BotDefenceInstance) :
    suspend (AppCoroutineScope) -> Boolean {
    private final val item: BotDefenceInstance

    init {
        this.item = item;
    }

    public override suspend operator fun invoke(scope: AppCoroutineScope): Boolean {
        val mutex = BotDefenceSdk.notify;
        mutex.lock(null);
        try {
            return BotDefenceSdk.onTransact.add(item);
        } finally {
            mutex.unlock(null);
        }
    }
}
