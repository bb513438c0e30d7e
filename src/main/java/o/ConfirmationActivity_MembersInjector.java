/*
 * Dagger members injector for ConfirmationActivity that fills three MessageBus references, each
 * from its own Provider. injectMembers calls three static injectBus helpers in a fixed order: the
 * first two belong to other injector classes, and the last is defined here and writes the
 * activity's bus field directly.
 */
package o;

import com.ixverix.android.dunkindonuts.activities.ConfirmationActivity;
import common.MessageBus;
import dagger.MembersInjector;
import injection.DunkinActivityInjector;
import javax.inject.Provider;

public final class ConfirmationActivity_MembersInjector implements MembersInjector<ConfirmationActivity> {
    private final Provider<MessageBus> busProvider;
    private final Provider<MessageBus> contentBusProvider;
    private final Provider<MessageBus> eventBusProvider;

    public ConfirmationActivity_MembersInjector(Provider<MessageBus> busProvider, Provider<MessageBus> contentBusProvider, Provider<MessageBus> eventBusProvider) {
        this.busProvider = busProvider;
        this.contentBusProvider = contentBusProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<ConfirmationActivity> create(Provider<MessageBus> busProvider, Provider<MessageBus> contentBusProvider, Provider<MessageBus> eventBusProvider) {
        return new ConfirmationActivity_MembersInjector(busProvider, contentBusProvider, eventBusProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(ConfirmationActivity confirmationActivity) {
        // Each Provider.get is called once per injection, so the activity keeps whatever instance
        // each provider yields at that moment.
        ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(confirmationActivity, this.busProvider.get());
        DunkinActivityInjector.injectBus(confirmationActivity, this.contentBusProvider.get());
        injectBus(confirmationActivity, this.eventBusProvider.get());
    }

    public static void injectBus(ConfirmationActivity confirmationActivity, MessageBus bus) {
        confirmationActivity.bus = bus;
    }
}
