/*
 * Dagger members injector that fills three MessageBus fields on a MenuScreenActivity. The
 * constructor and create take the albums bus, then the bus that goes to DunkinActivityInjector,
 * then the one stored in this activity's own field. That order differs from the field names, so
 * arguments must be passed by position as shown.
 */
package o;

import com.ixverix.android.dunkindonuts.activities.MenuScreenActivity;
import common.MessageBus;
import dagger.MembersInjector;
import injection.DunkinActivityInjector;
import javax.inject.Provider;

public final class MenuScreenActivityInjector implements MembersInjector<MenuScreenActivity> {
    private final Provider<MessageBus> albumsBusProvider;
    private final Provider<MessageBus> busProvider;
    private final Provider<MessageBus> contentViewBusProvider;

    /**
     * The second argument is kept as contentViewBusProvider and the third as busProvider; see
     * injectMembers for where each ends up.
     */
    public MenuScreenActivityInjector(Provider<MessageBus> albumsBusProvider, Provider<MessageBus> contentViewBusProvider, Provider<MessageBus> busProvider) {
        this.albumsBusProvider = albumsBusProvider;
        this.contentViewBusProvider = contentViewBusProvider;
        this.busProvider = busProvider;
    }

    public static MembersInjector<MenuScreenActivity> create(Provider<MessageBus> albumsBusProvider, Provider<MessageBus> contentViewBusProvider, Provider<MessageBus> busProvider) {
        return new MenuScreenActivityInjector(albumsBusProvider, contentViewBusProvider, busProvider);
    }

    /**
     * contentViewBusProvider feeds DunkinActivityInjector, and busProvider feeds this class's own
     * injectBus.
     */
    public void injectMembers(MenuScreenActivity menuScreenActivity) {
        ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(menuScreenActivity, this.albumsBusProvider.get());
        DunkinActivityInjector.injectBus(menuScreenActivity, this.contentViewBusProvider.get());
        injectBus(menuScreenActivity, this.busProvider.get());
    }

    /**
     * Direct field write; the activity's bus field must be reachable from this package.
     */
    public static void injectBus(MenuScreenActivity menuScreenActivity, MessageBus bus) {
        menuScreenActivity.bus = bus;
    }
}
