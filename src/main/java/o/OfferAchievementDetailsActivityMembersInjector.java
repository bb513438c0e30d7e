package o;

import com.ixverix.android.dunkindonuts.activities.OfferAchievementDetailsActivity;

/**
 * Holds three providers of the same type. Their constructor order decides which injection step
 * receives which provider's value.
 */
public final class OfferAchievementDetailsActivityMembersInjector implements getParentFraction<OfferAchievementDetailsActivity> {
    private final BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<AnchoredDraggableStatetargetValue2> busProvider;
    private final BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<AnchoredDraggableStatetargetValue2> secondBusProvider;
    private final BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<AnchoredDraggableStatetargetValue2> thirdBusProvider;

    public OfferAchievementDetailsActivityMembersInjector(BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<AnchoredDraggableStatetargetValue2> busProvider,
                                                          BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<AnchoredDraggableStatetargetValue2> secondBusProvider,
                                                          BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<AnchoredDraggableStatetargetValue2> thirdBusProvider) {
        this.busProvider = busProvider;
        this.secondBusProvider = secondBusProvider;
        this.thirdBusProvider = thirdBusProvider;
    }

    public static getParentFraction<OfferAchievementDetailsActivity> create(BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<AnchoredDraggableStatetargetValue2> busProvider,
                                                                            BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<AnchoredDraggableStatetargetValue2> secondBusProvider,
                                                                            BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<AnchoredDraggableStatetargetValue2> thirdBusProvider) {
        return new OfferAchievementDetailsActivityMembersInjector(busProvider, secondBusProvider, thirdBusProvider);
    }

    /**
     * Injection runs in a fixed order: BusInjector first, then ContentView, then this class's own
     * field. Each provider's e1() is called exactly once per injectMembers call.
     */
    public void injectMembers(OfferAchievementDetailsActivity instance) {
        BusInjector.injectBus(instance, busProvider.e1());
        ContentView.injectBus(instance, secondBusProvider.e1());
        injectBus(instance, thirdBusProvider.e1());
    }

    /**
     * Assigns the field directly with no check, so whatever the provider returned, null included,
     * is stored as is.
     */
    public static void injectBus(OfferAchievementDetailsActivity instance, AnchoredDraggableStatetargetValue2 bus) {
        instance.bus = bus;
    }
}
