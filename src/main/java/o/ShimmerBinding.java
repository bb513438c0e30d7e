package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the included shimmer (loading placeholder) layout of a list item; its views are not read by the callers.
 */
public abstract class ShimmerBinding extends ViewDataBinding {

    protected ShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
