/*
 * Abstract binding holding a linear layout container and a text label for a menu layout. A
 * subclass supplies both views once through the constructor, and the final fields never change
 * afterwards.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class CloseMenuBinding extends ViewDataBinding {
  public final LinearLayoutCompat container;

  public final AppCompatTextView labelText;

  protected CloseMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat container, AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.labelText = labelText;
  }
}
