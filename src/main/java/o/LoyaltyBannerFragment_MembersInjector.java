package o;

import com.ixverix.android.dunkindonuts.fragments.LoyaltyBannerFragment;
import common.MessageBus;
import common.DunkinFragmentInjector;
import dagger.MembersInjector;

/**
 * Fills the fragment's injected fields from two providers.
 */
public final class LoyaltyBannerFragment_MembersInjector implements MembersInjector<LoyaltyBannerFragment> {
    private final BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> busProvider;
    private final BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> secondaryBusProvider;

    /**
     * Bridge for the untyped interface. Any object that is not a LoyaltyBannerFragment throws
     * ClassCastException.
     */

    public LoyaltyBannerFragment_MembersInjector(BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> bringIntoViewSpec_androidKtLocalBringIntoViewSpec1, BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> bringIntoViewSpec_androidKtLocalBringIntoViewSpec12) {
        this.busProvider = bringIntoViewSpec_androidKtLocalBringIntoViewSpec1;
        this.secondaryBusProvider = bringIntoViewSpec_androidKtLocalBringIntoViewSpec12;
    }

    public static MembersInjector<LoyaltyBannerFragment> create(BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> bringIntoViewSpec_androidKtLocalBringIntoViewSpec1, BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> bringIntoViewSpec_androidKtLocalBringIntoViewSpec12) {
        return new LoyaltyBannerFragment_MembersInjector(bringIntoViewSpec_androidKtLocalBringIntoViewSpec1, bringIntoViewSpec_androidKtLocalBringIntoViewSpec12);
    }

    /**
     * Superclass members are injected first, then this class's own field. A fresh value is taken
     * from each provider on every call.
     */
    public void injectMembers(LoyaltyBannerFragment loyaltyBannerFragment) {
        DunkinFragmentInjector.injectBus(loyaltyBannerFragment, this.busProvider.e1());
        injectBus(loyaltyBannerFragment, this.secondaryBusProvider.e1());
    }

    /**
     * Static so other generated code can set the field directly without an instance.
     */
    public static void injectBus(LoyaltyBannerFragment loyaltyBannerFragment, MessageBus anchoredDraggableStatetargetValue2) {
        loyaltyBannerFragment.bus = anchoredDraggableStatetargetValue2;
    }
}
