/*
 * Abstract data-binding base that exposes one FrameLayout as a public field; subclasses supply the
 * binding logic and pass the frame through the constructor.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFrameBinding extends ViewDataBinding {

    public final FrameLayout frame;

    protected ItemFrameBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount, FrameLayout frame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
    }
    
}
