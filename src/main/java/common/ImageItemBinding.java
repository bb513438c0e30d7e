/*
 * Data-binding holder for a layout with one AppCompatImageView, exposed as icon and set once in
 * the constructor; it has no bindable variables.
 */
package common;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView icon;

  protected ImageItemBinding(Object paramObject, View paramView, int paramInt, androidx.appcompat.widget.AppCompatImageView paramAppCompatImageView) {
    super(paramObject, paramView, paramInt);
    this.icon = paramAppCompatImageView;
  }
}
