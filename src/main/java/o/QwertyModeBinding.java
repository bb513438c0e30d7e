package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding holding an image, a title and a nested IncludedLayoutBinding, all fixed at construction.
 */
public abstract class QwertyModeBinding extends ViewDataBinding {
  public final ImageView image;

  public final IncludedLayoutBinding state;

  public final TextView title;

  protected QwertyModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, IncludedLayoutBinding state, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.state = state;
    this.title = title;
  }
}
