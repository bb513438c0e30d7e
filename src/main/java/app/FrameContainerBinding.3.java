package app;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding whose only exposed view is contentLayout.
 */
public abstract class FrameContainerBinding extends ViewDataBinding {
    public final FrameLayout contentLayout;

    protected FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout2;
    }
}
