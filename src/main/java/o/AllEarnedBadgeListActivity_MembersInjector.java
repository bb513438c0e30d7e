/*
 * A Dagger members injector for the badge list activity, which fills its bus fields from three
 * MessageBus providers. injectMembers takes one bus from each provider on every call and passes
 * them, in a fixed order, to three injectBus methods: one on
 * ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab, one on DunkinActivityInjector, and
 * this class's own.
 */
package o;

import com.ixverix.android.dunkindonuts.activities.AllEarnedBadgeListActivity;
import common.MessageBus;
import dagger.MembersInjector;
import injection.DunkinActivityInjector;
import javax.inject.Provider;

public final class AllEarnedBadgeListActivity_MembersInjector implements MembersInjector<AllEarnedBadgeListActivity> {
    private final Provider<MessageBus> busProvider;
    private final Provider<MessageBus> secondaryBusProvider;
    private final Provider<MessageBus> tertiaryBusProvider;

    public AllEarnedBadgeListActivity_MembersInjector(Provider<MessageBus> busProvider, Provider<MessageBus> secondaryBusProvider, Provider<MessageBus> tertiaryBusProvider) {
        this.busProvider = busProvider;
        this.secondaryBusProvider = secondaryBusProvider;
        this.tertiaryBusProvider = tertiaryBusProvider;
    }

    public static MembersInjector<AllEarnedBadgeListActivity> create(Provider<MessageBus> busProvider, Provider<MessageBus> secondaryBusProvider, Provider<MessageBus> tertiaryBusProvider) {
        return new AllEarnedBadgeListActivity_MembersInjector(busProvider, secondaryBusProvider, tertiaryBusProvider);
    }

    public void injectMembers(AllEarnedBadgeListActivity allEarnedBadgeListActivity) {
        ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(allEarnedBadgeListActivity, this.busProvider.get());
        DunkinActivityInjector.injectBus(allEarnedBadgeListActivity, this.secondaryBusProvider.get());
        // This call runs last, so the activity's bus field ends up holding the value from
        // tertiaryBusProvider.
        injectBus(allEarnedBadgeListActivity, this.tertiaryBusProvider.get());
    }

    /**
     * It is a plain field write with no null check, and being static it can be called without an
     * injector instance.
     */
    public static void injectBus(AllEarnedBadgeListActivity allEarnedBadgeListActivity, MessageBus anchoredDraggableStatetargetValue2) {
        allEarnedBadgeListActivity.bus = anchoredDraggableStatetargetValue2;
    }
}
