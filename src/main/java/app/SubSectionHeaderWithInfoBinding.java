package app;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the sub-section header with an info button, included by the tipping section: the
 * including binding hands it the tipping handler.
 */
public abstract class SubSectionHeaderWithInfoBinding extends ViewDataBinding {

    @Bindable
    protected TippingHandler handler;

    protected SubSectionHeaderWithInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHandler(@Nullable TippingHandler handler);

    @Nullable
    public TippingHandler getHandler() {
        return handler;
    }
}
