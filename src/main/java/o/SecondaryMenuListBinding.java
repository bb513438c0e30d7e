package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base exposing the container frame; the subclass passes the mapped view in once.
 */
public abstract class SecondaryMenuListBinding extends ViewDataBinding {

    public final FrameLayout container;

    protected SecondaryMenuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
