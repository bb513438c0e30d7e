/*
 * Holds two views, a compat linear layout and an image, which a concrete subclass binds for its
 * layout.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class GapSizeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final ImageView icon;

  /**
   * Stores the views the subclass has already found; no lookup happens here.
   */
  protected GapSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat container, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
  }
}
