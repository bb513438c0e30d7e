/*
 * Binding for a container layout whose only exposed member is a nested ContentBinding, which the
 * constructor stores once in callback.
 */
package common;

import o.ContentBinding;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentContainerBinding extends ViewDataBinding {

  public final ContentBinding callback;

  protected ContentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentBinding callback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callback = callback;
  }
}
