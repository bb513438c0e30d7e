package o

public class ReceiveContentConfigurationKtModifierLocalReceiveContent1 public constructor() :
    suspend (AppCoroutineScope) -> Unit {
    public override suspend operator fun invoke(scope: AppCoroutineScope) {
        // Unlike the other callers, this call takes no lock on BotDefenceSdk.notify.
        BotDefenceSdk.asBinder(InternalFoundationApi.SCHEDULED_REPORT);
    }
}
