package o;

import com.ixverix.android.dunkindonuts.activities.StoreExperienceActivity;
import common.MessageBus;
import dagger.MembersInjector;
import injection.DunkinActivityInjector;

/**
 * Fills three bus fields on a StoreExperienceActivity, each from its own provider, one e1() call
 * per provider per injection.
 */
public final class startActionMode implements MembersInjector<StoreExperienceActivity> {
  private final BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> albumsTabProvider;
  private final BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> contentViewProvider;
  private final BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> busProvider;

  public startActionMode(BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> albumsTabProvider, BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> contentViewProvider, BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> busProvider) {
    this.albumsTabProvider = albumsTabProvider;
    this.contentViewProvider = contentViewProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<StoreExperienceActivity> create(BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> albumsTabProvider, BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> contentViewProvider, BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<MessageBus> busProvider) {
    // Each call returns a new injector, with nothing cached.
    return new startActionMode(albumsTabProvider, contentViewProvider, busProvider) ;
  }

  @Override
  public  void injectMembers( StoreExperienceActivity instance) {
    // The first two assignments go through the other classes' injectBus helpers, and the last
    // writes StoreExperienceActivity.bus directly.
    ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(instance, albumsTabProvider.e1());
    DunkinActivityInjector.injectBus(instance, contentViewProvider.e1());
    injectBus(instance, busProvider.e1());
  }

  /**
   * Being static, it can be called without an injector instance and simply overwrites
   * instance.bus.
   */
  public static void injectBus( StoreExperienceActivity instance,  MessageBus bus) {
    instance.bus = bus;
  }
}
