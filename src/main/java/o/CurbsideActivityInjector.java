package o;

import com.ixverix.android.dunkindonuts.activities.CurbsideActivity;
import common.MessageBus;
import dagger.MembersInjector;
import injection.DunkinActivityInjector;
import javax.inject.Provider;

/**
 * Injects a CurbsideActivity, pulling one value from each of its three providers per call.
 */
public final class CurbsideActivityInjector implements MembersInjector<CurbsideActivity> {
   private final Provider<MessageBus> busProvider;
   private final Provider<MessageBus> secondProvider;
   private final Provider<MessageBus> thirdProvider;

   public CurbsideActivityInjector(Provider<MessageBus> busProvider, Provider<MessageBus> secondProvider, Provider<MessageBus> thirdProvider) {
      this.busProvider = busProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
   }

   public static MembersInjector<CurbsideActivity> create(Provider<MessageBus> busProvider, Provider<MessageBus> secondProvider, Provider<MessageBus> thirdProvider) {
      return new CurbsideActivityInjector(busProvider, secondProvider, thirdProvider);
   }

   public void injectMembers(CurbsideActivity instance) {
      // The BaseActivity and DunkinActivity setters run before this type's own setter, so
      // thirdProvider's value is the last one written.
      ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(instance, this.busProvider.get());
      DunkinActivityInjector.injectBus(instance, this.secondProvider.get());
      injectBus(instance, this.thirdProvider.get());
   }

   public static void injectBus(CurbsideActivity instance, MessageBus bus) {
      instance.bus = bus;
   }
}
