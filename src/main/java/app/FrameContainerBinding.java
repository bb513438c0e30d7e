package app;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the container FrameLayout. localFieldCount is passed straight to ViewDataBinding.
 */
public abstract class FrameContainerBinding extends ViewDataBinding {

    public final FrameLayout container;

    protected FrameContainerBinding(Object dataBindingComponent, View root, int localFieldCount, FrameLayout container) {
        super(dataBindingComponent, root, localFieldCount);
        this.container = container;
    }
}
