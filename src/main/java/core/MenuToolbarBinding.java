package core;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the toolbar included by the secondary menu page: it takes the page's toolbar actions.
 */
public abstract class MenuToolbarBinding extends ViewDataBinding {

    @Bindable
    protected ToolbarActions callbacks;

    protected MenuToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCallbacks(@Nullable ToolbarActions callbacks);

    @Nullable
    public ToolbarActions getCallbacks() {
        return callbacks;
    }
}
