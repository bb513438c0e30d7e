/*
 * Abstract data-binding base for a banner layout that keeps final references to its container, its
 * title text and two icon views. The constructor passes the binding setup to ViewDataBinding and
 * then stores each view once.
 */
package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BannerLayoutBinding extends ViewDataBinding {
  public final LinearLayout bannerContainer;
  public final ImageView leftIcon;
  public final ImageView rightIcon;
  public final TextView titleText;

  protected BannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView leftIcon, ImageView rightIcon, LinearLayout bannerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.bannerContainer = bannerContainer;
  }
}
