/*
 * Injects MessageBus dependencies into a RecipientDetailsActivity. It holds three providers, and
 * injectMembers calls get() on each one once per injection. Each bus goes to a different injectBus
 * helper: two belong to other classes and the last is the static method here. That last helper
 * writes the activity's bus field directly. Every bus is fetched when injection runs, not when the
 * injector is built.
 */
package app;

import com.ixverix.android.dunkindonuts.activities.RecipientDetailsActivity;
import common.MessageBus;
import o.ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab;
import injection.DunkinActivityInjector;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class RecipientDetailsActivityMembersInjector implements MembersInjector<RecipientDetailsActivity> {
    private final Provider<MessageBus> busProvider;
    private final Provider<MessageBus> contentViewBusProvider;
    private final Provider<MessageBus> activityBusProvider;


    /**
     * The arguments are positional: the first goes to the first helper in injectMembers, the
     * second to DunkinActivityInjector, and the third to this class's own injectBus.
     */
    public RecipientDetailsActivityMembersInjector(Provider<MessageBus> provider, Provider<MessageBus> provider2,
                                                   Provider<MessageBus> provider3) {
        this.busProvider = provider;
        this.contentViewBusProvider = provider2;
        this.activityBusProvider = provider3;
    }

    public static MembersInjector<RecipientDetailsActivity> create(Provider<MessageBus> provider, Provider<MessageBus> provider2,
                                                            Provider<MessageBus> provider3) {
        return new RecipientDetailsActivityMembersInjector(provider, provider2, provider3);
    }

    public void injectMembers(RecipientDetailsActivity recipientDetailsActivity) {
        ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(recipientDetailsActivity, this.busProvider.get());
        DunkinActivityInjector.injectBus(recipientDetailsActivity, this.contentViewBusProvider.get());
        // Runs last, so its bus is the value the activity's own bus field ends up holding.
        injectBus(recipientDetailsActivity, this.activityBusProvider.get());
    }

    /**
     * Assigns the field directly, so bus must be visible from this package.
     */
    public static void injectBus(RecipientDetailsActivity recipientDetailsActivity, MessageBus bus) {
        recipientDetailsActivity.bus = bus;
    }
}
