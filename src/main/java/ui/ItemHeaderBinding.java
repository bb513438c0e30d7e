package ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a list item's header layout, included in a larger layout; the including binding holds it as a
 * field and reaches the included views through it.
 */
public abstract class ItemHeaderBinding extends ViewDataBinding {

    protected ItemHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
