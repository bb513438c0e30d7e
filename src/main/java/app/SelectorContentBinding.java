/*
 * Binding for a layout made of a LinearLayout container that holds two included layouts and a
 * RecyclerView. The constructor maps four slots and registers the two included bindings as its
 * observed children. Invalidation, the lifecycle owner and pending-binding checks are then
 * forwarded to those children. Each child change notification sets its own dirty bit, and
 * executeBindings clears this binding's flags before running the children's bindings.
 */
package app;

import android.util.SparseIntArray;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dunkinbrands.otgo.R;

public class SelectorContentBinding extends SelectorContentBindingBase
{
    private static final SparseIntArray sViewsWithIds;
    /**
     * Describes the includes inside slot 0, so that mapBindings returns their bindings in slots 1
     * and 2.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Bit 1 is set when field 0 changes, bit 2 when field 1 changes, and bit 4 on full
     * invalidation.
     */
    private long dirtyFlags;

    public SelectorContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull
    android.view.View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SelectorContentBinding(DataBindingComponent component, android.view.View root, java.lang.Object[] objects)
    {
        // The 2 is the number of observed fields, ids 0 and 1 in onFieldChange; slot 3 is the
        // RecyclerView found through sViewsWithIds.
        super(component, root, 2, (PrimaryCtaBinding)objects[1], (SmartTextBinding)objects[2], (RecyclerView)objects[3], (LinearLayout)objects[0]);
        dirtyFlags = -1L;
        // Registers each included binding with this parent, so a rebind requested by a child is
        // routed through this binding.
        setContainedBinding(primaryCta);
        setContainedBinding(smartText);
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll()
    {
        synchronized (this)
        {
            // 4 is the bit above the two child bits and marks a full rebind; the children are
            // invalidated as well, so their own flags get set.
            dirtyFlags = 4L;
        }
        primaryCta.invalidateAll();
        smartText.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either included binding counts, because executeBindings also runs
        // theirs.
        if (primaryCta.hasPendingBindings()) {
            return true;
        }
        if (smartText.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleowner)
    {
        super.setLifecycleOwner(lifecycleowner);
        // Passed on so the included bindings observe with the same lifecycle as this one.
        primaryCta.setLifecycleOwner(lifecycleowner);
        smartText.setLifecycleOwner(lifecycleowner);
    }

    public boolean onFieldChange(int i, Object obj, int j)
    {
        // Field ids 0 and 1 are the two observed fields declared by the count of 2 in the
        // constructor; any other id is ignored.
        switch (i)
        {
        default:
            return false;

        case 0:
            return onPrimaryCtaChanged((SmartTextBinding)obj, j);

        case 1:
            return onSmartTextChanged((PrimaryCtaBinding)obj, j);
        }
    }

    private boolean onPrimaryCtaChanged(SmartTextBinding dispatcher, int i)
    {
        // Only change id 0 sets bit 1; any other id returns false and leaves the flags untouched.
        if (i == 0)
        {
            synchronized (this)
            {
                dirtyFlags = dirtyFlags | 1L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    private boolean onSmartTextChanged(PrimaryCtaBinding binding, int i)
    {
        // Same rule for the other field, which sets bit 2 instead.
        if (i == 0)
        {
            synchronized (this)
            {
                dirtyFlags = dirtyFlags | 2L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    public void executeBindings()
    {
        synchronized (this)
        {
            // Flags are cleared under the lock before the children run, so a change that arrives
            // while they execute sets a fresh bit.
            dirtyFlags = 0L;
        }
        executeBindingsOn(primaryCta);
        executeBindingsOn(smartText);
    }

    public boolean setVariable(int i, @Nullable Object obj)
    {
        return true;
    }

    static 
    {
        // Four slots in all: index 0 names the container that holds the includes, and the three
        // arrays pair each include tag with its slot and its layout resource.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {
            "primary_cta", "dd_smart_text"
        }, new int[] {
            1, 2
        }, new int[] {
            R.layout.primary_cta, R.layout.dd_smart_text
        });
        sViewsWithIds = new SparseIntArray();
        // The list view is the only view outside the includes that needs an id lookup.
        sViewsWithIds.put(R.id.listView, 3);
    }
}
