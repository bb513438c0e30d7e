/*
 * Fills the MessageBus fields of a ReplaceFavoriteActivity from three separate providers. create
 * is a factory equivalent to the constructor. injectMembers calls get once on each provider per
 * injection and passes each result to a different injectBus helper; the static injectBus here
 * assigns instance.bus directly, so it can also be called on its own.
 */
package app;

import com.ixverix.android.dunkindonuts.activities.ReplaceFavoriteActivity;
import common.MessageBus;
import o.ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab;
import injection.DunkinActivityInjector;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ReplaceFavoriteActivityInjector implements MembersInjector<ReplaceFavoriteActivity> {
  private final Provider<MessageBus> firstProvider;
  private final Provider<MessageBus> secondProvider;
  private final Provider<MessageBus> thirdProvider;

  public ReplaceFavoriteActivityInjector(Provider<MessageBus> firstProvider,
      Provider<MessageBus> secondProvider,
      Provider<MessageBus> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static MembersInjector<ReplaceFavoriteActivity> create(Provider<MessageBus> firstProvider,
      Provider<MessageBus> secondProvider,
      Provider<MessageBus> thirdProvider) {
    return new ReplaceFavoriteActivityInjector(firstProvider, secondProvider, thirdProvider);
  }

  @Override
  public void injectMembers(ReplaceFavoriteActivity instance) {
    // The two external helpers run before this class's own field is set; since each bus comes from
    // its own provider, the three may be distinct instances or the same one.
    ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(instance, firstProvider.get());
    DunkinActivityInjector.injectBus(instance, secondProvider.get());
    injectBus(instance, thirdProvider.get());
  }

  public static void injectBus(ReplaceFavoriteActivity instance, MessageBus bus) {
    instance.bus = bus;
  }
}
