/*
 * Dagger members injector for the privacy policy fragment: injectMembers fetches one bus from each
 * provider, hands the first to the shared fragment injector and assigns the second to the
 * fragment's bus field.
 */
package o;

import com.ixverix.android.dunkindonuts.fragments.PrivacyPolicyFragment;
import common.AppBus;
import common.DunkinFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PrivacyPolicyFragmentMembersInjector implements MembersInjector<PrivacyPolicyFragment> {
  private final Provider<AppBus> busProvider;

  private final Provider<AppBus> secondBusProvider;

  public PrivacyPolicyFragmentMembersInjector(
      Provider<AppBus> busProvider,
      Provider<AppBus> secondBusProvider) {
    this.busProvider = busProvider;
    this.secondBusProvider = secondBusProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<PrivacyPolicyFragment> create(
      Provider<AppBus> busProvider,
      Provider<AppBus> secondBusProvider) {
    return new PrivacyPolicyFragmentMembersInjector(busProvider, secondBusProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyFragment instance) {
    DunkinFragmentInjector.injectBus(instance, busProvider.get());
    // Runs after the shared injection, so if that also sets the bus field, this assignment is the
    // one that stays.
    injectBus(instance, secondBusProvider.get());
  }

  public static void injectBus(PrivacyPolicyFragment instance, AppBus bus) {
    instance.bus = bus;
  }
}
