package app;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding
extends ViewDataBinding {
    public final FrameLayout frameLayout;

    /**
     * Base binding exposing one FrameLayout; n is the observed field count.
     */
    protected FrameContainerBinding(Object object, View view, int n, FrameLayout frameLayout) {
        super(object, view, n);
        this.frameLayout = frameLayout;
    }
}
