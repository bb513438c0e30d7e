/*
 * Dagger members injector that gives a MenuCustomizeActivity three MessageBus instances, one from
 * each provider. Each call to injectMembers calls get() on every provider once and writes the
 * results in a fixed order. The order matters: each call writes a separate bus field, and this
 * class's own field is written last.
 */
package o;

import com.ixverix.android.dunkindonuts.activities.MenuCustomizeActivity;
import common.MessageBus;
import dagger.MembersInjector;
import injection.DunkinActivityInjector;
import javax.inject.Provider;

/**
 * Fills three bus fields on the activity. The first two are set through the BaseActivity and
 * DunkinActivity injectors, and the last is this class's own field.
 */
public final class MenuCustomizeActivityInjector implements MembersInjector<MenuCustomizeActivity> {
    private final Provider<MessageBus> albumsBusProvider;
    private final Provider<MessageBus> busProvider;
    private final Provider<MessageBus> contentViewBusProvider;

    public MenuCustomizeActivityInjector(Provider<MessageBus> albumsBusProvider, Provider<MessageBus> busProvider, Provider<MessageBus> contentViewBusProvider) {
        this.albumsBusProvider = albumsBusProvider;
        this.busProvider = busProvider;
        this.contentViewBusProvider = contentViewBusProvider;
    }

    /**
     * Static factory with the same argument order as the constructor.
     */
    public static MembersInjector<MenuCustomizeActivity> create(Provider<MessageBus> albumsBusProvider, Provider<MessageBus> busProvider, Provider<MessageBus> contentViewBusProvider) {
        return new MenuCustomizeActivityInjector(albumsBusProvider, busProvider, contentViewBusProvider);
    }

    /**
     * Each provider is asked for a fresh get() here, so the activity sees whatever scope the
     * provider has, shared or new.
     */
    public void injectMembers(MenuCustomizeActivity menuCustomizeActivity) {
        ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(menuCustomizeActivity, this.albumsBusProvider.get());
        DunkinActivityInjector.injectBus(menuCustomizeActivity, this.busProvider.get());
        injectBus(menuCustomizeActivity, this.contentViewBusProvider.get());
    }

    /**
     * Assigns the field directly, so MenuCustomizeActivity.bus must be visible to this package;
     * any earlier value is overwritten.
     */
    public static void injectBus(MenuCustomizeActivity menuCustomizeActivity, MessageBus bus) {
        menuCustomizeActivity.bus = bus;
    }
}
