/*
 * Chooses what a request should display and how strictly it is sized: resolveDrawable picks
 * between an explicit drawable, a resource id and a fallback, and isSizeFlexible reads the
 * request's precision and targets. DEFAULT_CONFIG is a single ScrimConfig built once and returned
 * by getDefaultConfig.
 */
package o;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

public final class DrawableResolver {

  private static final ScrimConfig DEFAULT_CONFIG = new ScrimConfig(null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, 0x7fff, null);

  public static final ScrimConfig getDefaultConfig() {
    return DEFAULT_CONFIG;
  }

  /**
   * The order is drawable, then id, then fallback. A non-null id of 0 returns null rather than the
   * fallback. request is read only for its context, and only when a nonzero id is loaded.
   */
  public static final Drawable resolveDrawable(ImageRequest request, Drawable drawable, @DrawableRes Integer num, Drawable fallback) {
    Drawable loadDrawable;
    if (drawable != null) {
      return drawable;
    } else if (num != null) {
      if (num.intValue() != 0) {
        {
          loadDrawable = DrawableLoader.loadDrawable(request.getContext(), num.intValue());
          return loadDrawable;
        }
      } else {
        {
          loadDrawable = null;
          return loadDrawable;
        }
      }
    } else {
      return fallback;
    }
  }

  public static final boolean isSizeFlexible(ImageRequest request) {
    Precision precision = request.getPrecision();
    boolean flexible = true;
    switch (precision) {
      case AUTOMATIC:
        // AUTOMATIC stays flexible if either holds: the target has no drawable and the placeholder
        // is an EmptyTarget, or the view target and placeholder wrap the same ImageView.
        if (request.getTarget().getDrawable() == null && request.getPlaceholder() instanceof EmptyTarget
            || request.getViewTarget() instanceof ViewTarget
            && request.getPlaceholder() instanceof ImageViewTarget
            && ((ViewTarget) request.getViewTarget()).getView() instanceof ImageView
            && ((ViewTarget) request.getViewTarget()).getView() == ((ImageViewTarget) request.getPlaceholder()).getView()) {
          break;
        }
        // neither condition holds: treat like EXACT
      case EXACT:
        flexible = false;
        break;
      case INEXACT:
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    return flexible;
  }
}
