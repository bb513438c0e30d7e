/*
 * Injects a message bus into a BaseActivity: injectMembers asks the provider for a bus and hands
 * it to injectBus, which assigns the activity's bus field.
 */
package o;

import com.ixverix.android.dunkindonuts.activities.BaseActivity;

import common.EventBus;
import common.MessageBus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab implements MembersInjector<BaseActivity> {
   private final Provider<MessageBus> busProvider;

   public ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab(Provider<MessageBus> busProvider) {
      this.busProvider = busProvider;
   }

   public static MembersInjector<BaseActivity> create(Provider<MessageBus> busProvider) {
      return new ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab(busProvider);
   }

   public void injectMembers(BaseActivity instance) {
      // Calls get() on every injection, so whether activities share one bus depends on how the
      // provider is bound.
      injectBus(instance, this.busProvider.get());
   }

   /**
    * Static, so it can set the field without an injector instance.
    */
   public static void injectBus(BaseActivity instance, EventBus bus) {
      instance.bus = bus;
   }
}
