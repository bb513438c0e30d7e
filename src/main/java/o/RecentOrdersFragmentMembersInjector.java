package o;

import com.ixverix.android.dunkindonuts.fragments.RecentOrdersFragment;
import common.AppBus;
import common.DunkinFragmentInjector;
import dagger.MembersInjector;

public final class RecentOrdersFragmentMembersInjector implements MembersInjector<RecentOrdersFragment> {
  private final InstanceProvider<AppBus> busProvider;

  private final InstanceProvider<AppBus> secondBusProvider;

  public RecentOrdersFragmentMembersInjector(
      InstanceProvider<AppBus> busProvider,
      InstanceProvider<AppBus> secondBusProvider) {
    this.busProvider = busProvider;
    this.secondBusProvider = secondBusProvider;
  }

  public static MembersInjector<RecentOrdersFragment> create(
      InstanceProvider<AppBus> busProvider,
      InstanceProvider<AppBus> secondBusProvider) {
    return new RecentOrdersFragmentMembersInjector(busProvider, secondBusProvider);
  }

  /**
   * Sets the base fragment's bus first, then this fragment's own field. Each comes from its own
   * provider, with one get per injection.
   */
  @Override
  public void injectMembers(RecentOrdersFragment instance) {
    DunkinFragmentInjector.injectBus(instance, busProvider.get());
    injectBus(instance, secondBusProvider.get());
  }

  public static void injectBus(RecentOrdersFragment instance, AppBus bus) {
    instance.bus = bus;
  }
}
