/*
 * Injects MessageBus instances into a FavoriteOrdersFragment from two providers. The first
 * provider's bus goes through DunkinFragmentInjector.injectBus, and the second is then written
 * straight to the fragment's bus field by this class's static injectBus. The static create method
 * only wraps the constructor.
 */
package o;

import com.ixverix.android.dunkindonuts.fragments.FavoriteOrdersFragment;
import common.MessageBus;
import common.DunkinFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FavoriteOrdersFragmentInjector implements MembersInjector<FavoriteOrdersFragment> {
    private final Provider<MessageBus> firstProvider;
    private final Provider<MessageBus> busProvider;

    public FavoriteOrdersFragmentInjector(Provider<MessageBus> firstProvider,
                            Provider<MessageBus> busProvider) {
        this.firstProvider = firstProvider;
        this.busProvider = busProvider;
    }

    public static MembersInjector<FavoriteOrdersFragment> create(
            Provider<MessageBus> firstProvider,
            Provider<MessageBus> busProvider) {
        return new FavoriteOrdersFragmentInjector(firstProvider, busProvider);
    }

    /**
     * The DunkinFragmentInjector call runs first, and then this class's own injectBus writes
     * instance.bus. Each provider's get is called once per injection.
     */
    @Override
    public void injectMembers(FavoriteOrdersFragment instance) {
        DunkinFragmentInjector.injectBus(instance, firstProvider.get());
        injectBus(instance, busProvider.get());
    }

    /**
     * This is static, so a caller can set the field without an injector instance. The bus is
     * stored as given, with no null check.
     */
    public static void injectBus(FavoriteOrdersFragment instance, MessageBus bus) {
        instance.bus = bus;
    }
}
