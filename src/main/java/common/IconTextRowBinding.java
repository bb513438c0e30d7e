/*
 * Holds the views of a row layout for the data binding library: a ConstraintLayout container with
 * start and end ImageViews, title, subtitle and detail TextViews, and two divider Views. It has no
 * bindable variables, so callers fill the views directly through the final fields.
 */
package common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextRowBinding extends ViewDataBinding {
  public final View bottomDivider;

  public final TextView titleText;

  public final ImageView endIcon;

  public final TextView detailText;

  public final View divider;

  public final ImageView startIcon;

  public final ConstraintLayout container;

  public final TextView subtitleText;

  /**
   * Two ImageViews, three TextViews and two Views are passed by position; swapping same-typed
   * arguments still type-checks but binds the wrong view.
   */
  protected IconTextRowBinding(Object paramObject, View paramView, int paramInt, ImageView paramImageView1, ImageView paramImageView2, View paramView1, ConstraintLayout paramConstraintLayout, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, View paramView2) {
    super(paramObject, paramView, paramInt);
    this.startIcon = paramImageView1;
    this.endIcon = paramImageView2;
    this.divider = paramView1;
    this.container = paramConstraintLayout;
    this.titleText = paramTextView1;
    this.subtitleText = paramTextView2;
    this.detailText = paramTextView3;
    this.bottomDivider = paramView2;
  }
}
