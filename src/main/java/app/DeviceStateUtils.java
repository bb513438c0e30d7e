package app;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;

import java.util.Iterator;
import java.util.List;

public abstract class DeviceStateUtils {
   public static boolean isScreenOnAndUnlocked(Context context) {
      RuntimeChecks.checkParameter(context, "");
      Object keyguardService = context.getSystemService("keyguard");
      RuntimeChecks.checkCastNotNull(keyguardService, "");
      keyguardService = (KeyguardManager)keyguardService;
      Object powerService = context.getSystemService("power");
      RuntimeChecks.checkCastNotNull(powerService, "");
      // True only when the display is interactive and the keyguard is not locked, so a screen that
      // is on but locked gives false.
      return ((PowerManager)powerService).isInteractive() && !((KeyguardManager)keyguardService).isKeyguardLocked();
   }

   public static boolean isAppInForeground(Context context) {
      RuntimeChecks.checkParameter(context, "");

      try {
         Object activityService = context.getSystemService("activity");
         RuntimeChecks.checkCastNotNull(activityService, "");
         activityService = (ActivityManager)activityService;
         List processes = ((ActivityManager)activityService).getRunningAppProcesses();
         // A null process list means nothing to match, so the app counts as not in the foreground.
         if (processes == null) {
            return false;
         } else {
            String packageName = context.getPackageName();
            RuntimeChecks.checkExpressionValue((Object)packageName, "");
            Iterator iterator = processes.iterator();

            ActivityManager.RunningAppProcessInfo info;
            // Scans for this package's process at importance 100, the foreground level; returns
            // false if none matches.
            do {
               if (!iterator.hasNext()) {
                  return false;
               }

               info = (ActivityManager.RunningAppProcessInfo)iterator.next();
            } while(info.importance != 100 || !RuntimeChecks.areEqual((Object)info.processName, (Object)packageName));

            return true;
         }
      } catch (Exception e) {
         return true;
      }
   }
}
