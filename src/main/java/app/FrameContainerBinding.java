package app;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the container FrameLayout. localFieldCount is passed straight to ViewDataBinding.
 * Base binding exposing one FrameLayout; n is the observed field count.
 * The same FrameLayout is also reachable as frameLayout, contentLayout and frame, the names the
 * layouts' bindings use for their single view.
 */
public abstract class FrameContainerBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final FrameLayout frameLayout;
    public final FrameLayout contentLayout;
    public final FrameLayout frame;

    protected FrameContainerBinding(Object dataBindingComponent, View root, int localFieldCount, FrameLayout container) {
        super(dataBindingComponent, root, localFieldCount);
        this.container = container;
        this.frameLayout = container;
        this.contentLayout = container;
        this.frame = container;
    }
}
