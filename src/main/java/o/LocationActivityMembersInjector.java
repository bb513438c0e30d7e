/*
 * Dagger members injector that sets MessageBus references on a LocationActivity from three
 * providers, calling each provider once per injectMembers call.
 */
package o;

import com.ixverix.android.dunkindonuts.activities.LocationActivity;
import common.MessageBus;
import dagger.MembersInjector;
import injection.DunkinActivityInjector;
import javax.inject.Provider;

public final class LocationActivityMembersInjector implements MembersInjector<LocationActivity> {
    private final Provider<MessageBus> firstSpec;
    private final Provider<MessageBus> secondSpec;
    private final Provider<MessageBus> thirdSpec;

    public LocationActivityMembersInjector(Provider<MessageBus> firstSpec, Provider<MessageBus> secondSpec, Provider<MessageBus> thirdSpec) {
        this.firstSpec = firstSpec;
        this.secondSpec = secondSpec;
        this.thirdSpec = thirdSpec;
    }

    public static MembersInjector<LocationActivity> create(Provider<MessageBus> firstSpec, Provider<MessageBus> secondSpec, Provider<MessageBus> thirdSpec) {
        return new LocationActivityMembersInjector(firstSpec, secondSpec, thirdSpec);
    }

    /**
     * Writes the activity's bus field directly, so that field must be visible from package o.
     */
    public static void injectBus(LocationActivity activity, MessageBus bus) {
        activity.bus = bus;
    }

    @Override
    public void injectMembers(LocationActivity activity) {
        // The three injectors run in the order first, second, third, and this class's own
        // injectBus runs last, so after injection activity.bus holds the value from thirdSpec.
        ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(activity, this.firstSpec.get());
        DunkinActivityInjector.injectBus(activity, this.secondSpec.get());
        injectBus(activity, this.thirdSpec.get());
    }
}
