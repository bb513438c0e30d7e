/*
 * Binding that holds a single TextView from its layout as a public final field and declares no
 * variables.
 */
package app;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleViewBinding extends ViewDataBinding {

  public final TextView titleView;

  protected TitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }
}
