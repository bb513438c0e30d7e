package app;

import o.ValueProvider;

import com.ixverix.android.dunkindonuts.activities.RedeemOfferActivity;
import common.EventBus;

public final class RedeemOfferActivityMembersInjector implements MemberInjector<RedeemOfferActivity> {

    private final ValueProvider<EventBus> rootBusProvider;
    private final ValueProvider<EventBus> baseBusProvider;
    private final ValueProvider<EventBus> busProvider;

    public RedeemOfferActivityMembersInjector(ValueProvider<EventBus> rootBusProvider, ValueProvider<EventBus> baseBusProvider, ValueProvider<EventBus> busProvider) {
        this.rootBusProvider = rootBusProvider;
        this.baseBusProvider = baseBusProvider;
        this.busProvider = busProvider;
    }

    public static MemberInjector<RedeemOfferActivity> create(ValueProvider<EventBus> rootBusProvider, ValueProvider<EventBus> baseBusProvider, ValueProvider<EventBus> busProvider) {
        return new RedeemOfferActivityMembersInjector(rootBusProvider, baseBusProvider, busProvider);
    }

    /**
     * The root and base injectors run first, then this class's own field. Each provider is queried
     * separately, so the three buses need not be the same instance.
     */
    @Override
    public void injectMembers(RedeemOfferActivity redeemOfferActivity) {
        RootActivityMembersInjector.injectBus(redeemOfferActivity, this.rootBusProvider.get());
        BaseActivityMembersInjector.injectBus(redeemOfferActivity, this.baseBusProvider.get());
        injectBus(redeemOfferActivity, this.busProvider.get());
    }

    /**
     * Static, so the bus field can be set without an injector instance.
     */
    public static void injectBus(RedeemOfferActivity redeemOfferActivity, EventBus bus) {
        redeemOfferActivity.bus = bus;
    }
}
