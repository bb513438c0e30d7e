package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the sub-message item layout, included in a larger layout; the including binding holds it as a
 * field and reaches the included views through it.
 */
public abstract class SubMessageIncludeBinding extends ViewDataBinding {

    protected SubMessageIncludeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
