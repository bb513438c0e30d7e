package o;

import com.ixverix.android.dunkindonuts.activities.BaseActivity;

import common.EventBus;
import common.MessageBus;
import dagger.MembersInjector;

/**
 * Injects only the bus field declared on BaseActivity.
 */
public final class ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab implements MembersInjector<BaseActivity> {
   private final BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> busProvider;

   public ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab(BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> busProvider) {
      this.busProvider = busProvider;
   }

   public static MembersInjector<BaseActivity> create(BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> busProvider) {
      return new ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab(busProvider);
   }

   public void injectMembers(BaseActivity instance) {
      injectBus(instance, this.busProvider.get());
   }

   /**
    * Static so the injectors for AddCardActivity and CurbsideActivity can reuse it.
    */
   public static void injectBus(BaseActivity instance, EventBus bus) {
      instance.bus = bus;
   }
}
