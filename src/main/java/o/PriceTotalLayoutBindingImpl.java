package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout with three slots, the root at 0 and two text views, with no includes and no
 * observed fields.
 */
public class PriceTotalLayoutBindingImpl extends PriceTotalLayoutBinding
{

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    private long dirtyFlags;

    /**
     * Slots 1 and 2 must match the casts in the constructor; slot 0 is the root.
     */
    static 
    {
        viewIds.put(com.dunkinbrands.otgo.R.id.point_meter, 1);
        viewIds.put(com.dunkinbrands.otgo.R.id.total_point_text, 2);
    }

    public PriceTotalLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view)
    {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includedLayouts, viewIds));
    }

    private PriceTotalLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        // Slot 0 is passed to the superclass as a ConstraintLayout, and the 0 means no observed
        // local fields.
        super(bindingComponent, view, 0, (ConstraintLayout)bindings[0], (TextView)bindings[1], (TextView)bindings[2]);
        // All bits are set until invalidateAll below narrows them to 1.
        dirtyFlags = -1L;
        onTransact.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        // Only the bits are cleared, so hasPendingBindings turns false after one pass.
        synchronized(this)
        {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if (dirtyFlags != 0L)
            {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int j)
    {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj)
    {
        return true;
    }
}
