package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the header layout included in an info card.
 */
public abstract class HeaderBinding extends ViewDataBinding {
    protected HeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
