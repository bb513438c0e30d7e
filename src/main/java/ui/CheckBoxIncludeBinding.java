package ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the check-box button panel layout, included in a larger layout; the including binding holds it as a
 * field and reaches the included views through it.
 */
public abstract class CheckBoxIncludeBinding extends ViewDataBinding {

    protected CheckBoxIncludeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
