/*
 * Reports device and app state from system services. isScreenOnAndUnlocked combines PowerManager
 * interactivity with the keyguard lock state, while isAppInForeground scans the running processes
 * for this package at foreground importance.
 */
package app;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class DeviceStateUtils {
   public static boolean isScreenOnAndUnlocked(Context context) {
      Intrinsics.checkNotNullParameter(context, "");
      Object keyguardService = context.getSystemService("keyguard");
      Intrinsics.checkNotNull(keyguardService, "");
      keyguardService = (KeyguardManager)keyguardService;
      Object powerService = context.getSystemService("power");
      Intrinsics.checkNotNull(powerService, "");
      // True only when the screen is interactive and no keyguard is shown, so a lit lock screen
      // gives false.
      return ((PowerManager)powerService).isInteractive() && !((KeyguardManager)keyguardService).isKeyguardLocked();
   }

   public static boolean isAppInForeground(Context context) {
      Intrinsics.checkNotNullParameter(context, "");

      try {
         Object activityService = context.getSystemService("activity");
         Intrinsics.checkNotNull(activityService, "");
         activityService = (ActivityManager)activityService;
         List processes = ((ActivityManager)activityService).getRunningAppProcesses();
         // A null process list yields false rather than an exception.
         if (processes == null) {
            return false;
         } else {
            String packageName = context.getPackageName();
            Intrinsics.checkNotNullExpressionValue((Object)packageName, "");
            Iterator iterator = processes.iterator();

            ActivityManager.RunningAppProcessInfo info;
            // Loops until an entry has importance 100, ActivityManager's IMPORTANCE_FOREGROUND,
            // and a process name equal to the package name; running out of entries returns false.
            do {
               if (!iterator.hasNext()) {
                  return false;
               }

               info = (ActivityManager.RunningAppProcessInfo)iterator.next();
            } while(info.importance != 100 || !Intrinsics.areEqual((Object)info.processName, (Object)packageName));

            return true;
         }
      } catch (Exception e) {
         // Any exception, including the NullPointerException from a missing activity service, is
         // reported as foreground.
         return true;
      }
   }
}
