package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the side item layout included on each side of a form row.
 */
public abstract class SideItemBinding extends ViewDataBinding {
    protected SideItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
