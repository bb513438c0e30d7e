package common;

import com.ixverix.android.dunkindonuts.activities.PointsHistoryActivity;
import o.ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab;
import injection.DunkinActivityInjector;
import o.InstanceProvider;
import dagger.MembersInjector;

/**
 * Fills the bus field at three levels of the activity hierarchy, using one provider for each
 * level.
 */
public final class PointsHistoryActivityMembersInjector implements MembersInjector<PointsHistoryActivity> {
    private final InstanceProvider<MessageBus> busProvider;
    private final InstanceProvider<MessageBus> secondBusProvider;
    private final InstanceProvider<MessageBus> thirdBusProvider;

    public PointsHistoryActivityMembersInjector(InstanceProvider<MessageBus> busProvider, InstanceProvider<MessageBus> secondBusProvider, InstanceProvider<MessageBus> thirdBusProvider) {
        this.busProvider = busProvider;
        this.secondBusProvider = secondBusProvider;
        this.thirdBusProvider = thirdBusProvider;
    }

    public static MembersInjector<PointsHistoryActivity> create(InstanceProvider<MessageBus> busProvider, InstanceProvider<MessageBus> secondBusProvider, InstanceProvider<MessageBus> thirdBusProvider) {
        return new PointsHistoryActivityMembersInjector(busProvider, secondBusProvider, thirdBusProvider);
    }

    /**
     * Order is the base level first, then the bus activity, then this class. Each provider is
     * queried once per injection.
     */
    public void injectMembers(PointsHistoryActivity activity) {
        ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(activity, busProvider.get());
        DunkinActivityInjector.injectBus(activity, secondBusProvider.get());
        injectBus(activity, thirdBusProvider.get());
    }

    public static void injectBus(PointsHistoryActivity activity, MessageBus bus) {
        // Assigns the field directly, so the field cannot be private.
        activity.bus = bus;
    }
}
