package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout whose root is its single TextView. No variable is bound to a view.
 */
public class TextBindingImpl extends FieldBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1;

    public TextBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View mRoot)
    {
        // There is one slot, the root TextView, and no views are looked up by id.
        this(dataBindingComponent, mRoot, ViewDataBinding.mapBindings(dataBindingComponent, mRoot, 1, includes, viewsWithIds));
    }

    private TextBindingImpl(DataBindingComponent dataBindingComponent, View mRoot, Object[] bindings)
    {
        super(dataBindingComponent, mRoot, 0, (TextView)bindings[0]);
        textView.setTag(null);
        setRootTag(mRoot);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this){
                // Bit 1 is the only flag and marks a full rebind.
                dirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings()
    {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        return true;
    }

    public void executeBindings()
    {
        // There is nothing to bind, so a pass only clears the pending flags.
        synchronized(this) {
            dirtyFlags = 0;
            return;
        }
    }

    public boolean onFieldChange(int localFieldId, Object obj, int branch)
    {
        return false;
    }

    static
    {
        includes = null;
        viewsWithIds = null;
    }
}
