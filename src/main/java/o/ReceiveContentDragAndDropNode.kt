/*
 * Calls BotDefenceSdk.asBinder with FIRST_TOUCH_EVENT, taking no lock on BotDefenceSdk.notify.
 */
package o

public class ReceiveContentDragAndDropNode public constructor() :
    suspend (AppCoroutineScope) -> Unit {
    public override suspend operator fun invoke(scope: AppCoroutineScope) {
        BotDefenceSdk.asBinder(InternalFoundationApi.FIRST_TOUCH_EVENT);
    }
}
