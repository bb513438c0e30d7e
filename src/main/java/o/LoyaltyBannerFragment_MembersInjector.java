/*
 * A Dagger members injector for the loyalty banner fragment. injectMembers takes one MessageBus
 * from each of two providers on every call, passes the first to DunkinFragmentInjector.injectBus,
 * and writes the second into the fragment's bus field.
 */
package o;

import com.ixverix.android.dunkindonuts.fragments.LoyaltyBannerFragment;
import common.MessageBus;
import common.DunkinFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoyaltyBannerFragment_MembersInjector implements MembersInjector<LoyaltyBannerFragment> {
    private final Provider<MessageBus> busProvider;
    private final Provider<MessageBus> secondaryBusProvider;

    public LoyaltyBannerFragment_MembersInjector(Provider<MessageBus> busProvider, Provider<MessageBus> secondaryBusProvider) {
        this.busProvider = busProvider;
        this.secondaryBusProvider = secondaryBusProvider;
    }

    public static MembersInjector<LoyaltyBannerFragment> create(Provider<MessageBus> busProvider, Provider<MessageBus> secondaryBusProvider) {
        return new LoyaltyBannerFragment_MembersInjector(busProvider, secondaryBusProvider);
    }

    public void injectMembers(LoyaltyBannerFragment loyaltyBannerFragment) {
        DunkinFragmentInjector.injectBus(loyaltyBannerFragment, this.busProvider.get());
        // This runs after the DunkinFragmentInjector call, so the fragment's own bus field ends up
        // holding the secondary provider's value.
        injectBus(loyaltyBannerFragment, this.secondaryBusProvider.get());
    }

    /**
     * It is a plain field write with no null check, and being static it can be called without an
     * injector.
     */
    public static void injectBus(LoyaltyBannerFragment loyaltyBannerFragment, MessageBus anchoredDraggableStatetargetValue2) {
        loyaltyBannerFragment.bus = anchoredDraggableStatetargetValue2;
    }
}
