package app;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding that only exposes one FrameLayout. It has no variables or inflate helpers here.
 */
public abstract class FrameContainerBinding extends ViewDataBinding {

    public final FrameLayout frame;

    protected FrameContainerBinding(Object config, View root, int localFieldCount
            , FrameLayout frame
    ) {
        super(config, root, localFieldCount);
        this.frame = frame;
    }
}
