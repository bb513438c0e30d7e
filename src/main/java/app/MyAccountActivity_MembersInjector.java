/*
 * Dagger members injector for MyAccountActivity. It holds three AppBus providers. On each
 * injection it takes one bus from each provider and writes them through two other classes'
 * injectBus helpers, then through its own.
 */
package app;

import com.ixverix.android.dunkindonuts.activities.MyAccountActivity;
import common.AppBus;
import dagger.MembersInjector;
import o.ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab;
import injection.DunkinActivityInjector;
import javax.inject.Provider;

public final class MyAccountActivity_MembersInjector implements MembersInjector<MyAccountActivity> {
  private final Provider<AppBus> busProvider;

  private final Provider<AppBus> secondBusProvider;

  private final Provider<AppBus> thirdBusProvider;

  public MyAccountActivity_MembersInjector(
      Provider<AppBus> busProvider,
      Provider<AppBus> secondBusProvider,
      Provider<AppBus> thirdBusProvider) {
    this.busProvider = busProvider;
    this.secondBusProvider = secondBusProvider;
    this.thirdBusProvider = thirdBusProvider;
  }

  public static MembersInjector<MyAccountActivity> create(
      Provider<AppBus> busProvider,
      Provider<AppBus> secondBusProvider,
      Provider<AppBus> thirdBusProvider) {
    return new MyAccountActivity_MembersInjector(busProvider, secondBusProvider, thirdBusProvider);
  }

  @Override
  public void injectMembers(MyAccountActivity instance) {
    // Each provider's get is called exactly once per injectMembers call, in this order. Whether
    // the three buses are the same instance depends on how the providers are bound.
    ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(instance, busProvider.get());
    DunkinActivityInjector.injectBus(instance, secondBusProvider.get());
    injectBus(instance, thirdBusProvider.get());
  }

  /**
   * Assigns the bus straight to the activity's bus field. Because the method is static, it can be
   * called without an injector instance.
   */
  public static void injectBus(MyAccountActivity instance, AppBus bus) {
    instance.bus = bus;
  }
}
