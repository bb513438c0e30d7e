package app;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of an included layout whose views the including binding does not reach.
 */
public abstract class ToolbarLayoutBinding extends ViewDataBinding {

    protected ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
