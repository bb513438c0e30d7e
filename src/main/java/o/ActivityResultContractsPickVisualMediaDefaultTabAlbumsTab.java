package o;

import com.ixverix.android.dunkindonuts.activities.BaseActivity;

/**
 * Injects only the bus field declared on BaseActivity.
 */
public final class ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab implements getParentFraction<BaseActivity> {
   private final BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<AnchoredDraggableStatetargetValue2> busProvider;

   public ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab(BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<AnchoredDraggableStatetargetValue2> busProvider) {
      this.busProvider = busProvider;
   }

   public static getParentFraction<BaseActivity> create(BringIntoViewSpec_androidKtLocalBringIntoViewSpec1<AnchoredDraggableStatetargetValue2> busProvider) {
      return new ActivityResultContractsPickVisualMediaDefaultTabAlbumsTab(busProvider);
   }

   public void injectMembers(BaseActivity instance) {
      injectBus(instance, this.busProvider.get());
   }

   /**
    * Static so the injectors for AddCardActivity and CurbsideActivity can reuse it.
    */
   public static void injectBus(BaseActivity instance, AnchoredDraggableStatetargetValue2 bus) {
      instance.bus = bus;
   }
}
