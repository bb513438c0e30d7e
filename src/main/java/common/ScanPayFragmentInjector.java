/*
 * Dagger members injector for ScanPayFragment. injectMembers takes one MessageBus from each of its
 * two providers and assigns them in a fixed order: first through DunkinFragmentInjector.injectBus,
 * then through the local injectBus, which writes the fragment's bus field.
 */
package common;

import com.ixverix.android.dunkindonuts.fragments.ScanPayFragment;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ScanPayFragmentInjector implements MembersInjector<ScanPayFragment> {
    private final Provider<MessageBus> appProvider;
    private final Provider<MessageBus> busProvider;

    public ScanPayFragmentInjector(Provider<MessageBus> appProvider, Provider<MessageBus> busProvider) {
        this.appProvider = appProvider;
        this.busProvider = busProvider;
    }

    public static MembersInjector<ScanPayFragment> create(Provider<MessageBus> appProvider, Provider<MessageBus> busProvider) {
        return new ScanPayFragmentInjector(appProvider, busProvider);
    }

    /**
     * Static, so other generated code can call it without an injector. It writes the field
     * directly, so bus must be accessible from package common.
     */
    public static void injectBus(ScanPayFragment instance, MessageBus bus) {
        instance.bus = bus;
    }

    @Override
    public void injectMembers(ScanPayFragment instance) {
        DunkinFragmentInjector.injectBus(instance, appProvider.get());
        // Runs after the DunkinFragmentInjector call, so the value from busProvider is written
        // last.
        injectBus(instance, busProvider.get());
    }
}
