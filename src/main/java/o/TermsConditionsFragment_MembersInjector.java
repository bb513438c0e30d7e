package o;

import com.ixverix.android.dunkindonuts.fragments.TermsConditionsFragment;
import common.MessageBus;
import common.DunkinFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects two MessageBus instances into a TermsConditionsFragment. Each injectMembers call asks
 * both providers again.
 */
public final class TermsConditionsFragment_MembersInjector implements MembersInjector<TermsConditionsFragment> {
    private final Provider<MessageBus> bottomProvider;
    private final Provider<MessageBus> topProvider;

    public TermsConditionsFragment_MembersInjector(Provider<MessageBus> topProvider, Provider<MessageBus> bottomProvider) {
        this.topProvider = topProvider;
        this.bottomProvider = bottomProvider;
    }

    public static MembersInjector<TermsConditionsFragment> create(Provider<MessageBus> topProvider, Provider<MessageBus> bottomProvider) {
        return new TermsConditionsFragment_MembersInjector(topProvider, bottomProvider);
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
