package o;

import com.ixverix.android.dunkindonuts.fragments.TermsConditionsFragment;
import common.MessageBus;
import common.DunkinFragmentInjector;
import dagger.MembersInjector;

/**
 * Injects two MessageBus instances into a TermsConditionsFragment. Each injectMembers call asks
 * both providers again.
 */
public final class MenuItemHoverListener implements MembersInjector<TermsConditionsFragment> {
    private final InstanceProvider<MessageBus> bottomProvider;
    private final InstanceProvider<MessageBus> topProvider;

    public MenuItemHoverListener(InstanceProvider<MessageBus> Provider, InstanceProvider<MessageBus> Provider2) {
        this.topProvider = Provider;
        this.bottomProvider = Provider2;
    }

    public static MembersInjector<TermsConditionsFragment> create(InstanceProvider<MessageBus> Provider, InstanceProvider<MessageBus> Provider2) {
        return new MenuItemHoverListener(Provider, Provider2);
    }

    public void injectMembers(TermsConditionsFragment termsConditionsFragment) {
        DunkinFragmentInjector.injectBus(termsConditionsFragment, this.topProvider.get());
        // Runs after the top provider's injection and writes the fragment's bus field directly.
        injectBus(termsConditionsFragment, this.bottomProvider.get());
    }

    /**
     * Public and static so it can be called without an injector instance.
     */
    public static void injectBus(TermsConditionsFragment termsConditionsFragment, MessageBus bus) {
        termsConditionsFragment.bus = bus;
    }
}
