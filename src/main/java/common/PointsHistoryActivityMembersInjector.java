/*
 * Dagger members injector for PointsHistoryActivity. It holds three MessageBus providers. On
 * injectMembers it takes one bus from each provider and applies them in a fixed order: two through
 * other classes' static injectBus helpers, then its own, which sets the activity's bus field.
 */
package common;

import com.ixverix.android.dunkindonuts.activities.PointsHistoryActivity;
import o.ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab;
import injection.DunkinActivityInjector;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class PointsHistoryActivityMembersInjector implements MembersInjector<PointsHistoryActivity> {
    private final Provider<MessageBus> busProvider;
    private final Provider<MessageBus> secondBusProvider;
    private final Provider<MessageBus> thirdBusProvider;

    public PointsHistoryActivityMembersInjector(Provider<MessageBus> busProvider, Provider<MessageBus> secondBusProvider, Provider<MessageBus> thirdBusProvider) {
        this.busProvider = busProvider;
        this.secondBusProvider = secondBusProvider;
        this.thirdBusProvider = thirdBusProvider;
    }

    public static MembersInjector<PointsHistoryActivity> create(Provider<MessageBus> busProvider, Provider<MessageBus> secondBusProvider, Provider<MessageBus> thirdBusProvider) {
        return new PointsHistoryActivityMembersInjector(busProvider, secondBusProvider, thirdBusProvider);
    }

    /**
     * Each provider is asked once per injection, so scoping decides whether the three calls return
     * the same bus. The third is written last.
     */
    public void injectMembers(PointsHistoryActivity activity) {
        ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(activity, busProvider.get());
        DunkinActivityInjector.injectBus(activity, secondBusProvider.get());
        injectBus(activity, thirdBusProvider.get());
    }

    /**
     * Public and static so the field can also be set directly, without an injector instance.
     */
    public static void injectBus(PointsHistoryActivity activity, MessageBus bus) {
        activity.bus = bus;
    }
}
