package o;

import com.ixverix.android.dunkindonuts.activities.AllEarnedBadgeListActivity;
import common.MessageBus;
import dagger.MembersInjector;
import injection.DunkinActivityInjector;

/**
 * Fills the activity's injected fields from three providers, one for each level of its class
 * hierarchy.
 */
public final class AllEarnedBadgeListActivity_MembersInjector implements MembersInjector<AllEarnedBadgeListActivity> {
    private final BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> busProvider;
    private final BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> secondaryBusProvider;
    private final BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> tertiaryBusProvider;

    /**
     * Bridge for the untyped interface. Any other type throws ClassCastException.
     */

    public AllEarnedBadgeListActivity_MembersInjector(BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> bringIntoViewSpec_androidKtLocalBringIntoViewSpec1, BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> bringIntoViewSpec_androidKtLocalBringIntoViewSpec12, BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> bringIntoViewSpec_androidKtLocalBringIntoViewSpec13) {
        this.busProvider = bringIntoViewSpec_androidKtLocalBringIntoViewSpec1;
        this.secondaryBusProvider = bringIntoViewSpec_androidKtLocalBringIntoViewSpec12;
        this.tertiaryBusProvider = bringIntoViewSpec_androidKtLocalBringIntoViewSpec13;
    }

    public static MembersInjector<AllEarnedBadgeListActivity> create(BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> bringIntoViewSpec_androidKtLocalBringIntoViewSpec1, BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> bringIntoViewSpec_androidKtLocalBringIntoViewSpec12, BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> bringIntoViewSpec_androidKtLocalBringIntoViewSpec13) {
        return new AllEarnedBadgeListActivity_MembersInjector(bringIntoViewSpec_androidKtLocalBringIntoViewSpec1, bringIntoViewSpec_androidKtLocalBringIntoViewSpec12, bringIntoViewSpec_androidKtLocalBringIntoViewSpec13);
    }

    /**
     * The order runs from the base activity, through the parent activity, to this class. Each
     * provider is queried once per call, so repeated injection takes fresh values.
     */
    public void injectMembers(AllEarnedBadgeListActivity allEarnedBadgeListActivity) {
        ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(allEarnedBadgeListActivity, this.busProvider.e1());
        DunkinActivityInjector.injectBus(allEarnedBadgeListActivity, this.secondaryBusProvider.e1());
        injectBus(allEarnedBadgeListActivity, this.tertiaryBusProvider.e1());
    }

    /**
     * Static so other generated code can assign the field without an injector instance.
     */
    public static void injectBus(AllEarnedBadgeListActivity allEarnedBadgeListActivity, MessageBus anchoredDraggableStatetargetValue2) {
        allEarnedBadgeListActivity.bus = anchoredDraggableStatetargetValue2;
    }
}
