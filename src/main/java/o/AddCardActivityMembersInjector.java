package o;

import com.ixverix.android.dunkindonuts.activities.AddCardActivity;
import common.MessageBus;
import dagger.MembersInjector;
import injection.DunkinActivityInjector;
import javax.inject.Provider;

/**
 * Injects an AddCardActivity. Each provider is asked for one value per injection, and the three
 * values go through three different setters.
 */
public final class AddCardActivityMembersInjector implements MembersInjector<AddCardActivity> {
   private final Provider<MessageBus> busProvider;
   private final Provider<MessageBus> secondProvider;
   private final Provider<MessageBus> thirdProvider;

   public AddCardActivityMembersInjector(Provider<MessageBus> busProvider, Provider<MessageBus> secondProvider, Provider<MessageBus> thirdProvider) {
      this.busProvider = busProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
   }

   public static MembersInjector<AddCardActivity> create(Provider<MessageBus> busProvider, Provider<MessageBus> secondProvider, Provider<MessageBus> thirdProvider) {
      return new AddCardActivityMembersInjector(busProvider, secondProvider, thirdProvider);
   }

   public void injectMembers(AddCardActivity instance) {
      // busProvider's value goes in through the BaseActivity setter, secondProvider's through
      // DunkinActivityInjector's, and this class's own field is written last.
      ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(instance, this.busProvider.get());
      DunkinActivityInjector.injectBus(instance, this.secondProvider.get());
      injectBus(instance, this.thirdProvider.get());
   }

   public static void injectBus(AddCardActivity instance, MessageBus bus) {
      instance.bus = bus;
   }
}
