package o;

import com.ixverix.android.dunkindonuts.activities.StoreExperienceActivity;
import common.MessageBus;
import dagger.MembersInjector;
import injection.DunkinActivityInjector;
import javax.inject.Provider;

/**
 * Fills three bus fields on a StoreExperienceActivity, each from its own provider, one get() call
 * per provider per injection.
 */
public final class StoreExperienceActivity_MembersInjector implements MembersInjector<StoreExperienceActivity> {
  private final Provider<MessageBus> albumsTabProvider;
  private final Provider<MessageBus> contentViewProvider;
  private final Provider<MessageBus> busProvider;

  public StoreExperienceActivity_MembersInjector(Provider<MessageBus> albumsTabProvider, Provider<MessageBus> contentViewProvider, Provider<MessageBus> busProvider) {
    this.albumsTabProvider = albumsTabProvider;
    this.contentViewProvider = contentViewProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<StoreExperienceActivity> create(Provider<MessageBus> albumsTabProvider, Provider<MessageBus> contentViewProvider, Provider<MessageBus> busProvider) {
    // Each call returns a new injector, with nothing cached.
    return new StoreExperienceActivity_MembersInjector(albumsTabProvider, contentViewProvider, busProvider) ;
  }

  @Override
  public  void injectMembers( StoreExperienceActivity instance) {
    // The first two assignments go through the other classes' injectBus helpers, and the last
    // writes StoreExperienceActivity.bus directly.
    ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(instance, albumsTabProvider.get());
    DunkinActivityInjector.injectBus(instance, contentViewProvider.get());
    injectBus(instance, busProvider.get());
  }

  /**
   * Being static, it can be called without an injector instance and simply overwrites
   * instance.bus.
   */
  public static void injectBus( StoreExperienceActivity instance,  MessageBus bus) {
    instance.bus = bus;
  }
}
