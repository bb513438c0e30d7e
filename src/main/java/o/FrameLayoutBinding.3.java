package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base that exposes a single FrameLayout from its layout to subclasses.
 */
public abstract class FrameLayoutBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;

    protected FrameLayoutBinding(Object component, View view, int n, FrameLayout frameLayout) {
        super(component, view, n);
        this.frameLayout = frameLayout;
    }
}
