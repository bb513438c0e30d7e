/*
 * Dagger MembersInjector that fills a DunkinFragment's bus field; injectMembers fetches an AppBus
 * and passes it to the static injectBus.
 */
package common;

import com.ixverix.android.dunkindonuts.fragments.DunkinFragment;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class DunkinFragmentInjector implements MembersInjector<DunkinFragment> {

    private final Provider<AppBus> busProvider;

    public DunkinFragmentInjector(Provider<AppBus> busProvider) {
        this.busProvider = busProvider;
    }

    public static MembersInjector<DunkinFragment> create(Provider<AppBus> busProvider) {
        return new DunkinFragmentInjector(busProvider);
    }

    @Override
    public void injectMembers(DunkinFragment instance) {
        // The provider is queried on each call, so whether fragments share one AppBus depends on
        // its scoping.
        injectBus(instance, busProvider.get());
    }

    public static void injectBus(DunkinFragment instance, AppBus bus) {
        instance.bus = bus;
    }

}
