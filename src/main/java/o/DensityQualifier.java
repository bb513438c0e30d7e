/*
 * Maps the display's densityDpi to a density bucket name, or returns an empty string for a null
 * context.
 */
package o;

import android.content.Context;

public class DensityQualifier
{
  public static String densityBucket(Context context)
  {
    String bucket;
    if (context != null)
    {
      int densityDpi = context.getResources().getDisplayMetrics().densityDpi;
      if (densityDpi < 240)
      {
        bucket = "mdpi";
        return bucket;
      }
      if (densityDpi < 320)
      {
        bucket = "hdpi";
        return bucket;
      }
      // This bound is inclusive, unlike the others, so 400 dpi is still xhdpi while 420 falls
      // through to xxhdpi.
      if (densityDpi <= 400)
      {
        bucket = "xhdpi";
        return bucket;
      }
      if (densityDpi < 560)
      {
        bucket = "xxhdpi";
        return bucket;
      }
      return "xxxhdpi";
    }
    bucket = "";
    return bucket;
  }
}
