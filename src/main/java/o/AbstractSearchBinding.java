/*
 * Abstract data-binding base for a layout with a frame, a row of buttons and two text views, plus
 * one bindable SearchBindingModel. A subclass passes the views it found to the constructor, which
 * stores them as final fields. The model is supplied through setModel, and each subclass
 * implements that setter.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSearchBinding extends ViewDataBinding {
  @Bindable
  protected SearchBindingModel iconified;

  @androidx.annotation.NonNull
  public final FrameLayout frameContainer;

  @androidx.annotation.NonNull
  public final LinearLayoutCompat buttonRow;

  @androidx.annotation.NonNull
  public final TextView labelText;

  @androidx.annotation.NonNull
  public final AppCompatTextView actionText;

  protected AbstractSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, LinearLayoutCompat buttonRow, TextView labelText,
      AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.buttonRow = buttonRow;
    this.labelText = labelText;
    this.actionText = actionText;
  }

  /**
   * Implementations decide how the model is stored and how it updates the bound views.
   */
  public abstract void setModel(@Nullable SearchBindingModel model);
}
