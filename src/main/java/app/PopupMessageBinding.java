/*
 * Holds the four views of a popup message layout (an icon, a title, a message and an action text)
 * as public final fields. It declares no binding variables or inflate helpers, so instances come
 * from a concrete subclass.
 */
package app;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PopupMessageBinding extends ViewDataBinding {

  public final AppCompatTextView actionText;

  public final AppCompatTextView message;

  public final AppCompatImageView icon;

  public final AppCompatTextView title;

  protected PopupMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionText, AppCompatTextView message, AppCompatImageView icon,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.message = message;
    this.icon = icon;
    this.title = title;
  }
}
