package o

public class ReceiveContentConfigurationKtModifierLocalReceiveContent1 public constructor() :
    suspend (paddingVpY3zN4default) -> Unit {
    public override suspend operator fun invoke(scope: paddingVpY3zN4default) {
        // Unlike the other callers, this call takes no lock on BotDefenceSdk.notify.
        BotDefenceSdk.asBinder(InternalFoundationApi.SCHEDULED_REPORT);
    }
}
