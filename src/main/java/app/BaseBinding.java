/*
 * Abstract base for data binding classes. It only passes the component, the root view and the
 * layout resource through to ViewDataBinding.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base data binding class.
 */
public abstract class BaseBinding extends ViewDataBinding {

    protected BaseBinding(final Object component,
                          final View root,
                          final int layoutRes) {
        super(component, root, layoutRes);
    }
}
