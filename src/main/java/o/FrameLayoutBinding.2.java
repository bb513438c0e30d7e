package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings whose layout exposes one FrameLayout, held in fm.
 */
public abstract class FrameLayoutBinding extends ViewDataBinding {
    public final FrameLayout fm;

    protected FrameLayoutBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout fm) {
        super(bindingComponent, root, localFieldCount);
        this.fm = fm;
    }
}
