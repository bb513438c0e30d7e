/*
 * Dagger members injector that fills three bus fields on a RedeemOfferActivity from three EventBus
 * providers. create and the constructor only store the providers. injectMembers calls get() once
 * on each provider for every activity it injects. It assigns the buses in a fixed order: first
 * through ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab, then through
 * DunkinActivityInjector, and last through this class's own injectBus.
 */
package app;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.ixverix.android.dunkindonuts.activities.RedeemOfferActivity;
import common.EventBus;
import o.ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab;
import injection.DunkinActivityInjector;

public final class RedeemOfferActivityMembersInjector implements MembersInjector<RedeemOfferActivity> {

    private final Provider<EventBus> rootBusProvider;
    private final Provider<EventBus> baseBusProvider;
    private final Provider<EventBus> busProvider;

    public RedeemOfferActivityMembersInjector(Provider<EventBus> rootBusProvider, Provider<EventBus> baseBusProvider, Provider<EventBus> busProvider) {
        this.rootBusProvider = rootBusProvider;
        this.baseBusProvider = baseBusProvider;
        this.busProvider = busProvider;
    }

    public static MembersInjector<RedeemOfferActivity> create(Provider<EventBus> rootBusProvider, Provider<EventBus> baseBusProvider, Provider<EventBus> busProvider) {
        return new RedeemOfferActivityMembersInjector(rootBusProvider, baseBusProvider, busProvider);
    }

    @Override
    public void injectMembers(RedeemOfferActivity redeemOfferActivity) {
        ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(redeemOfferActivity, this.rootBusProvider.get());
        DunkinActivityInjector.injectBus(redeemOfferActivity, this.baseBusProvider.get());
        // This class's own bus field is set last, from busProvider. Whether the three buses are
        // the same instance depends on the provider bindings.
        injectBus(redeemOfferActivity, this.busProvider.get());
    }

    /**
     * This writes the activity's bus field directly, so the field must be visible to this package.
     */
    public static void injectBus(RedeemOfferActivity redeemOfferActivity, EventBus bus) {
        redeemOfferActivity.bus = bus;
    }
}
