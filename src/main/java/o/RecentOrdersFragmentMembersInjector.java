/*
 * Dagger members injector for the recent orders fragment: injectMembers fetches one bus from each
 * provider, hands the first to the shared fragment injector and assigns the second to the
 * fragment's bus field.
 */
package o;

import com.ixverix.android.dunkindonuts.fragments.RecentOrdersFragment;
import common.AppBus;
import common.DunkinFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RecentOrdersFragmentMembersInjector implements MembersInjector<RecentOrdersFragment> {
  private final Provider<AppBus> busProvider;

  private final Provider<AppBus> secondBusProvider;

  public RecentOrdersFragmentMembersInjector(
      Provider<AppBus> busProvider,
      Provider<AppBus> secondBusProvider) {
    this.busProvider = busProvider;
    this.secondBusProvider = secondBusProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<RecentOrdersFragment> create(
      Provider<AppBus> busProvider,
      Provider<AppBus> secondBusProvider) {
    return new RecentOrdersFragmentMembersInjector(busProvider, secondBusProvider);
  }

  @Override
  public void injectMembers(RecentOrdersFragment instance) {
    DunkinFragmentInjector.injectBus(instance, busProvider.get());
    // Runs after the shared injection, so if that also sets the bus field, this assignment is the
    // one that stays.
    injectBus(instance, secondBusProvider.get());
  }

  public static void injectBus(RecentOrdersFragment instance, AppBus bus) {
    instance.bus = bus;
  }
}
