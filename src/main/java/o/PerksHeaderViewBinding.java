package o;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of an included layout whose views the including binding does not reach.
 */
public abstract class PerksHeaderViewBinding extends ViewDataBinding {

    protected PerksHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
