package o;

import com.ixverix.android.dunkindonuts.activities.StoreExperienceActivity;

/**
 * Fills three bus fields on a StoreExperienceActivity, each from its own provider, one e1() call
 * per provider per injection.
 */
public final class startActionMode implements getParentFraction<StoreExperienceActivity> {
  private final BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<AnchoredDraggableStatetargetValue2> albumsTabProvider;
  private final BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<AnchoredDraggableStatetargetValue2> contentViewProvider;
  private final BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<AnchoredDraggableStatetargetValue2> busProvider;

  public startActionMode(BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<AnchoredDraggableStatetargetValue2> albumsTabProvider, BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<AnchoredDraggableStatetargetValue2> contentViewProvider, BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<AnchoredDraggableStatetargetValue2> busProvider) {
    this.albumsTabProvider = albumsTabProvider;
    this.contentViewProvider = contentViewProvider;
    this.busProvider = busProvider;
  }

  public static getParentFraction<StoreExperienceActivity> create(BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<AnchoredDraggableStatetargetValue2> albumsTabProvider, BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<AnchoredDraggableStatetargetValue2> contentViewProvider, BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<AnchoredDraggableStatetargetValue2> busProvider) {
    // Each call returns a new injector, with nothing cached.
    return new startActionMode(albumsTabProvider, contentViewProvider, busProvider) ;
  }

  @Override
  public  void injectMembers( StoreExperienceActivity instance) {
    // The first two assignments go through the other classes' injectBus helpers, and the last
    // writes StoreExperienceActivity.bus directly.
    ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab.injectBus(instance, albumsTabProvider.e1());
    ContentView.injectBus(instance, contentViewProvider.e1());
    injectBus(instance, busProvider.e1());
  }

  /**
   * Being static, it can be called without an injector instance and simply overwrites
   * instance.bus.
   */
  public static void injectBus( StoreExperienceActivity instance,  AnchoredDraggableStatetargetValue2 bus) {
    instance.bus = bus;
  }
}
