package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the close button layout included in {@link TabsBinding}.
 */
public abstract class CloseButtonLayoutBinding extends ViewDataBinding {
    protected CloseButtonLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
