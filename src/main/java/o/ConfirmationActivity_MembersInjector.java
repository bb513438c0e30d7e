package o;

import com.ixverix.android.dunkindonuts.activities.ConfirmationActivity;
import common.MessageBus;
import dagger.MembersInjector;
import injection.DunkinActivityInjector;

/**
 * Fills the three MessageBus fields of a ConfirmationActivity, each from its own provider.
 */
public final class ConfirmationActivity_MembersInjector implements MembersInjector<ConfirmationActivity> {
    private final InstanceProvider<MessageBus> busProvider;
    private final InstanceProvider<MessageBus> contentBusProvider;
    private final InstanceProvider<MessageBus> eventBusProvider;

    public ConfirmationActivity_MembersInjector(InstanceProvider<MessageBus> busProvider, InstanceProvider<MessageBus> contentBusProvider, InstanceProvider<MessageBus> eventBusProvider) {
        this.busProvider = busProvider;
        this.contentBusProvider = contentBusProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<ConfirmationActivity> create(InstanceProvider<MessageBus> busProvider, InstanceProvider<MessageBus> contentBusProvider, InstanceProvider<MessageBus> eventBusProvider) {
        return new ConfirmationActivity_MembersInjector(busProvider, contentBusProvider, eventBusProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(ConfirmationActivity confirmationActivity) {
        ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(confirmationActivity, this.busProvider.provide());
        DunkinActivityInjector.injectBus(confirmationActivity, this.contentBusProvider.provide());
        injectBus(confirmationActivity, this.eventBusProvider.provide());
    }

    /**
     * Assigns the activity's bus field directly, without going through a provider.
     */
    public static void injectBus(ConfirmationActivity confirmationActivity, MessageBus bus) {
        confirmationActivity.bus = bus;
    }
}
