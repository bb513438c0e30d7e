package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the label layout included in a check box row.
 */
public abstract class CheckBoxLabelBinding extends ViewDataBinding {
    protected CheckBoxLabelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
