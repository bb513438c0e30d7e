/*
 * Abstract binding that exposes one FrameLayout as frameContainer; a subclass constructor passes
 * that view in along with the root and the field count.
 */
package app;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {

    public final FrameLayout frameContainer;

    protected FrameBinding(Object dataBindingComponent, View mRoot, int cl, FrameLayout framelayout)
    {
        super(dataBindingComponent, mRoot, cl);
        frameContainer = framelayout;
    }
}
