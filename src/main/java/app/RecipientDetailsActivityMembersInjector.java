package app;

import com.ixverix.android.dunkindonuts.activities.RecipientDetailsActivity;
import common.MessageBus;
import o.ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab;
import injection.DunkinActivityInjector;
import o.InstanceProvider;
import dagger.MembersInjector;

public final class RecipientDetailsActivityMembersInjector implements MembersInjector<RecipientDetailsActivity> {
    private final InstanceProvider<MessageBus> busProvider;
    private final InstanceProvider<MessageBus> contentViewBusProvider;
    private final InstanceProvider<MessageBus> activityBusProvider;


    public RecipientDetailsActivityMembersInjector(InstanceProvider<MessageBus> provider, InstanceProvider<MessageBus> provider2,
                                                   InstanceProvider<MessageBus> provider3) {
        this.busProvider = provider;
        this.contentViewBusProvider = provider2;
        this.activityBusProvider = provider3;
    }

    public static MembersInjector<RecipientDetailsActivity> create(InstanceProvider<MessageBus> provider, InstanceProvider<MessageBus> provider2,
                                                            InstanceProvider<MessageBus> provider3) {
        return new RecipientDetailsActivityMembersInjector(provider, provider2, provider3);
    }

    public void injectMembers(RecipientDetailsActivity recipientDetailsActivity) {
        ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(recipientDetailsActivity, this.busProvider.get());
        DunkinActivityInjector.injectBus(recipientDetailsActivity, this.contentViewBusProvider.get());
        injectBus(recipientDetailsActivity, this.activityBusProvider.get());
    }

    public static void injectBus(RecipientDetailsActivity recipientDetailsActivity, MessageBus bus) {
        recipientDetailsActivity.bus = bus;
    }
}
