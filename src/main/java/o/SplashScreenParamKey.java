/*
 * Holds a safeSizeOf obtained once, at construction, from CustomTabsService, and resolves
 * ShareTargetParams through it on each getParams call.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class SplashScreenParamKey {
   private safeSizeOf value;

   public SplashScreenParamKey() {
      safeSizeOf service = CustomTabsService.onTransact().INotificationSideChannel_Parcel();
      // Throws NullPointerException if the lookup returned null.
      Intrinsics.checkNotNullExpressionValue(service, "");
      this.value = service;
   }

   public final ShareTargetParams getParams() {
      return this.value.onTransact(ShareTargetParams.class);
   }

   public final safeSizeOf getValue() {
      return this.value;
   }

}
