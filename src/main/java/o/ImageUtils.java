/*
 * Gathers stateless helpers for image loading. They attach one ViewReporter per view through a
 * view tag, measure drawables, map ImageView scale types and target sizes, derive MIME types from
 * paths, parse header lines and numbers, and size a memory cache from the device's memory class.
 * State is limited to a few static constants plus the reporter kept in each view's tag. Callers
 * may use the methods in any order, and getCacheSizeBytes can take its fraction from
 * getCacheFraction.
 */
package o;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.io.Closeable;
import java.io.File;

import okhttp3.Headers;

public final class ImageUtils {

  private static final Bitmap.Config[] SUPPORTED_CONFIGS = {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16};

  private static final Bitmap.Config HARDWARE_CONFIG = Bitmap.Config.HARDWARE;

  /**
   * One shared empty instance, returned by orEmpty whenever it gets null, so no empty Headers is
   * built per call.
   */
  private static final Headers EMPTY_HEADERS = new Headers.Builder().build();

  /**
   * Returns the reporter stored under R.id.reporterTag and creates it on first use. A tag of any
   * other type counts as absent and gets overwritten.
   */
  public static final ViewReporter getViewReporter(View view) {
    int tagId = R.id.reporterTag;
    Object tag = view.getTag(tagId);
    ViewReporter reporter;
    if (tag instanceof ViewReporter) {
      reporter = (ViewReporter) tag;
    } else {
      reporter = null;
    }
    if (reporter == null) {
      // checked again under the view's lock so only one reporter gets attached
      synchronized (view) {
        Object currentTag = view.getTag(tagId);
        ViewReporter existing = null;
        if (currentTag instanceof ViewReporter) {
          existing = (ViewReporter) currentTag;
        }
        if (existing != null) {
          reporter = existing;
        } else {
          ViewReporter viewReporter = new ViewReporter(view);
          // Each new reporter is both an attach-state listener and the tag value, so the tag
          // lookup stops a second call from registering a second listener.
          view.addOnAttachStateChangeListener(viewReporter);
          view.setTag(tagId, viewReporter);
          reporter = viewReporter;
        }
      }
    }
    return reporter;
  }

  /**
   * Maps each source to a fixed display string. MEMORY_CACHE and MEMORY share one string, and the
   * NETWORK string ends with a space. A value with no case throws.
   */
  public static final String getSourceEmoji(ImageSource imageSource) {
    String str;
    switch (imageSource) {
      case MEMORY_CACHE:
      case MEMORY:
          str = "\uD83E\uDDE0";
          break;
      case DISK:
            str = "\uD83D\uDCBE";
          break;
      case NETWORK:
        str = "\u2601\uFE0F ";
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    return str;
  }

  /**
   * Prefers the bitmap's pixel width, because a BitmapDrawable's intrinsic width can be
   * density-scaled. Other drawables use getIntrinsicWidth, which is -1 when there is no intrinsic
   * size.
   */
  public static final int getDrawableWidth(Drawable drawable) {
    BitmapDrawable bitmapDrawable;
    if (drawable instanceof BitmapDrawable) {
      bitmapDrawable = (BitmapDrawable) drawable;
    } else {
      bitmapDrawable = null;
    }
    if (bitmapDrawable != null) {
      Bitmap bitmap = bitmapDrawable.getBitmap();
      if (bitmap != null) {
        return bitmap.getWidth();
      }
    }
    return drawable.getIntrinsicWidth();
  }

  /**
   * Same lookup as getDrawableWidth, applied to height.
   */
  public static final int getDrawableHeight(Drawable drawable) {
    BitmapDrawable bitmapDrawable;
    if (drawable instanceof BitmapDrawable) {
      bitmapDrawable = (BitmapDrawable) drawable;
    } else {
      bitmapDrawable = null;
    }
    if (bitmapDrawable != null) {
      Bitmap bitmap = bitmapDrawable.getBitmap();
      if (bitmap != null) {
        return bitmap.getHeight();
      }
    }
    return drawable.getIntrinsicHeight();
  }

  public static final boolean isVectorDrawable(Drawable drawable) {
    return drawable instanceof VectorDrawable || drawable instanceof VectorDrawableCompat;
  }

  /**
   * Checked exceptions from close, such as IOException, are dropped. Unchecked ones are rethrown
   * to the caller.
   */
  public static final void closeQuietly(Closeable closeable) {
    try {
      closeable.close();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (Exception ignored) {
    }
  }

  /**
   * A null scale type counts as FILL. FIT_START, FIT_CENTER, FIT_END and CENTER_INSIDE give FIT,
   * and every other type, such as CENTER_CROP or MATRIX, gives FILL.
   */
  public static final ScaleMode getFitMode(ImageView imageView) {
    ImageView.ScaleType scaleType = imageView.getScaleType();
    if (scaleType == null) {
      return ScaleMode.FILL;
    }
    ScaleMode scaleMode;
    switch (scaleType) {
      case FIT_START:
            scaleMode = ScaleMode.FIT;
          break;
      case FIT_CENTER:
        case FIT_END:
      case CENTER_INSIDE:
        scaleMode = ScaleMode.FIT;
        break;
      default:
        scaleMode = ScaleMode.FILL;
        break;
    }
    return scaleMode;
  }

  /**
   * Null or blank input gives null. For "img/photo.png?w=2#top", the fragment is cut to give
   * "img/photo.png?w=2", then the query is cut to give "img/photo.png", then everything up to the
   * last '/' is cut to give "photo.png". The extension "png" is what gets looked up. A name
   * without '/' is used whole, and one without '.' gives an empty extension.
   */
  public static final String getMimeType(MimeTypeMap mimeTypeMap, String str) {
    String mimeType;
    String lastPathSegment;
    if (str != null && !Strings.isBlank(str)) {
      lastPathSegment = Strings.substringAfterLast$default(Strings.substringBefore$default(Strings.substringBefore$default(str, '#', null, 2, null), '?', null, 2, null), '/', null, 2, null);
      mimeType = mimeTypeMap.getMimeTypeFromExtension(Strings.substringAfterLast(lastPathSegment, '.', ""));
    } else {
      mimeType = null;
    }
    return mimeType;
  }

  /**
   * Returns null when the URI has no path segments.
   */
  public static final String getLastPathSegment(Uri uri) {
    return (String) Collections.lastOrNull(uri.getPathSegments());
  }

  /**
   * Keeps only the uiMode bits under mask 48 (0x30) and clears all others.
   */
  public static final int getNightModeFlags(Configuration configuration) {
    return configuration.uiMode & 48;
  }

  public static final Bitmap.Config[] getSupportedConfigs() {
    return SUPPORTED_CONFIGS;
  }

  public static final Bitmap.Config getHardwareConfig() {
    return HARDWARE_CONFIG;
  }

  public static final Headers orEmpty(Headers headers) {
    Headers result;
    if (headers != null) {
      result = headers;
    } else {
      result = EMPTY_HEADERS;
    }
    return result;
  }

  public static final SizeResolver orDefault(SizeResolver sizeResolver) {
    SizeResolver result = sizeResolver;
    if (result == null) {
      result = SizeResolver.DEFAULT;
    }
    return result;
  }

  public static final RequestOptions orDefault(RequestOptions requestOptions) {
    RequestOptions result = requestOptions;
    if (requestOptions == null) {
      result = RequestOptions.DEFAULT;
    }
    return result;
  }

  /**
   * A thread with no Looper has myLooper() null, so it reports false.
   */
  public static final boolean isMainThread() {
    return Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper());
  }

  /**
   * Calls mkdirs so the directory is created if missing, then returns it.
   */
  public static final File getCacheDirectory(Context context) {
    File cacheDir = context.getCacheDir();
    cacheDir.mkdirs();
    return cacheDir;
  }

  /**
   * Text that does not parse as a long keeps defaultValue. Parsed values are clamped to
   * 0..Integer.MAX_VALUE: "5000000000" gives 2147483647 and "-3" gives 0.
   */
  public static final int parseIntClamped(String str, int defaultValue) {
    Long longOrNull = Strings.toLongOrNull(str);
    if (longOrNull != null) {
      long longValue = longOrNull;
      if (longValue > Integer.MAX_VALUE) {
        defaultValue = Integer.MAX_VALUE;
      } else if (longValue < 0) {
        defaultValue = 0;
      } else {
        defaultValue = (int) longValue;
      }
    }
    return defaultValue;
  }

  /**
   * Drops any Exception from the action, while Errors still propagate.
   */
  public static final void runQuietly(Actions.ThrowingAction throwingAction) {
    try {
      throwingAction.run();
    } catch(Exception exception) {
    }
  }

  /**
   * A task that is not a CancellableTask never counts as cancelled.
   */
  public static final boolean isCancelled(Tasks.DisposableTask disposableTask) {
    return disposableTask instanceof CancellableTask && ((CancellableTask) disposableTask).isCancelled();
  }

  public static final TaskState getTaskState(Tasks.DisposableTask disposableTask) {
    TaskState taskState;
    if (disposableTask instanceof CancellableTask) {
      taskState = ((CancellableTask) disposableTask).getState();
    } else {
      taskState = TaskState.DEFAULT;
    }
    return taskState;
  }

  /**
   * A Sized target returns its own size. Otherwise FIT returns Integer.MAX_VALUE and FILL returns
   * Integer.MIN_VALUE, the two values isUnbounded recognises.
   */
  public static final int resolveSize(ReportedTarget reportedTarget, ScaleMode scaleMode) {
    int i;
    if (reportedTarget instanceof ReportedTarget.Sized) {
      i = ((ReportedTarget.Sized) reportedTarget).size;
    } else {
      switch (scaleMode) {
        case FIT:
              i = Integer.MAX_VALUE;
            break;
        case FILL:
          i = Integer.MIN_VALUE;
          break;
        default:
          throw new NoWhenBranchMatchedException();
      }
    }
    return i;
  }

  public static final boolean isAndroidAssetUri(Uri uri) {
    // This is true only for the "file" scheme when the first path segment is exactly
    // "android_asset".
    return Intrinsics.areEqual(uri.getScheme(), "file") && !uri.getPathSegments().isEmpty() && Intrinsics.areEqual(uri.getPathSegments().get(0), "android_asset");
  }

  public static final Headers.Builder addHeaderLine(Headers.Builder builder, String str) {
    int colonIndex = Strings.indexOf$default(str, ':', 0, false, 6, null);
    if (colonIndex == -1) {
      throw new IllegalArgumentException("Unexpected header: " + str);
    } else {
      String name = str.substring(0, colonIndex);
      Intrinsics.checkNotNullExpressionValue(name, "");
      name = Strings.trim(name).toString();
      String value = str.substring(colonIndex + 1);
      Intrinsics.checkNotNullExpressionValue(value, "");
      builder.addUnsafeNonAscii(name, value);
      return builder;
    }
  }

  /**
   * Low-RAM devices get 0.15 and all others get 0.2. Any failure, including a null ActivityManager
   * tripping checkNotNull, falls back to 0.2.
   */
  public static final double getCacheFraction(Context context) {
    try {
      ActivityManager activityManager = ContextCompat.getSystemService(context, ActivityManager.class);
      Intrinsics.checkNotNull(activityManager);
      if (activityManager.isLowRamDevice()) {
        return 0.15;
      }
    } catch (Exception e) {
    }
    return 0.2;
  }

  /**
   * The memory class is in megabytes and defaults to 256 if the lookup fails. For example, d = 0.2
   * with 256 gives 0.2 * 256 * 1024 * 1024 = 53687091.2, truncated to 53687091 bytes. Large-heap
   * apps use getLargeMemoryClass instead.
   */
  public static final int getCacheSizeBytes(Context context, double d) {
    int memoryClass = 256;
    try {
      ActivityManager activityManager = ContextCompat.getSystemService(context, ActivityManager.class);
      Intrinsics.checkNotNull(activityManager);
      // ApplicationInfo.FLAG_LARGE_HEAP
      if ((context.getApplicationInfo().flags & 1048576) != 0) {
                memoryClass = activityManager.getLargeMemoryClass();
      } else {
                memoryClass = activityManager.getMemoryClass();
      }
    } catch (Exception e) {
    }
    return (int) (d * memoryClass * 1024 * 1024);
  }

  /**
   * True only for the two sentinel values that resolveSize returns for unsized targets.
   */
  public static final boolean isUnbounded(int i) {
    return i == Integer.MIN_VALUE || i == Integer.MAX_VALUE;
  }
}
