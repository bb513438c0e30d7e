/*
 * Abstract data-binding base that only adds a final reference to a RelativeLayout, handed in by
 * the concrete binding's constructor.
 */
package o;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractRelativeBinding extends ViewDataBinding {

  public final RelativeLayout rootLayout;

  protected AbstractRelativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
