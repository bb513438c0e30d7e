/*
 * Dagger members injector that fills the MessageBus dependencies of EGiftCardActivity.
 * injectMembers takes one bus from each of the three providers on every call. It hands them to
 * three injectors in turn: the static injector on
 * ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab, then DunkinActivityInjector, then
 * this class's own injectBus, which writes the activity's bus field.
 */
package app;

import com.ixverix.android.dunkindonuts.activities.EGiftCardActivity;
import common.MessageBus;
import dagger.MembersInjector;
import o.ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab;
import injection.DunkinActivityInjector;
import javax.inject.Provider;

public final class EGiftCardActivityMembersInjector implements MembersInjector<EGiftCardActivity> {
    private final Provider<MessageBus> busProvider;
    private final Provider<MessageBus> contentViewBus;
    private final Provider<MessageBus> injectedBusProvider;

    public EGiftCardActivityMembersInjector(Provider<MessageBus> busProvider, Provider<MessageBus> contentViewBus, Provider<MessageBus> injectedBusProvider) {
        this.busProvider = busProvider;
        this.contentViewBus = contentViewBus;
        this.injectedBusProvider = injectedBusProvider;
    }

    public static MembersInjector<EGiftCardActivity> create(Provider<MessageBus> busProvider, Provider<MessageBus> contentViewBus, Provider<MessageBus> injectedBusProvider) {
        return new EGiftCardActivityMembersInjector(busProvider, contentViewBus, injectedBusProvider);
    }

    /**
     * Each provider is asked once per injection, in field order; nothing here checks whether the
     * three buses are the same instance.
     */
    public final void injectMembers(EGiftCardActivity eGiftCardActivity) {
        ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(eGiftCardActivity, this.busProvider.get());
        DunkinActivityInjector.injectBus(eGiftCardActivity, this.contentViewBus.get());
        injectBus(eGiftCardActivity, this.injectedBusProvider.get());
    }

    /**
     * Static so callers can set the field without building an injector; the bus is stored exactly
     * as given, null included.
     */
    public static void injectBus(EGiftCardActivity eGiftCardActivity, MessageBus bus) {
        eGiftCardActivity.bus = bus;
    }
}
