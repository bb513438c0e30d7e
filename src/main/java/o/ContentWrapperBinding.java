/*
 * Abstract data-binding base that holds one nested ContentBinding, set once by the subclass's
 * constructor and exposed as a final field.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentWrapperBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ContentBinding measurePolicy;

  protected ContentWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentBinding measurePolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.measurePolicy = measurePolicy;
  }
}
