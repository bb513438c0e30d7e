/*
 * Abstract data-binding base for a layout with no bound views, passing its constructor arguments
 * straight to ViewDataBinding.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyLayoutBinding extends ViewDataBinding {
    protected EmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
