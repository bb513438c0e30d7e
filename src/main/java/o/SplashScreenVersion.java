/*
 * Looks up a CardView through CustomTabsService on every call and holds no state.
 */
package o;

public final class SplashScreenVersion {
   public final CardView getCardView() {
      return CustomTabsService.onTransact().INotificationSideChannel_Parcel().onTransact(CardView.class);
   }
}
