package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the value picker layout included in a form.
 */
public abstract class ValuePickerBinding extends ViewDataBinding {
    protected ValuePickerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
