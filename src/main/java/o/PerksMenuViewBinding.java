package o;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of an included layout whose views the including binding does not reach.
 */
public abstract class PerksMenuViewBinding extends ViewDataBinding {

    protected PerksMenuViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
