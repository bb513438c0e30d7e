package app;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding for a layout that exposes a single FrameLayout view.
 */
public abstract class FrameContainerBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;

    protected FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }
}
