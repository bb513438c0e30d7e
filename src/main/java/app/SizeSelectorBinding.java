/*
 * Binding for a size-selection row that locates five views and binds no variables. mapBindings
 * fills five slots using sViewsWithIds; the base class receives four of them, and this class keeps
 * the root LinearLayoutCompat from slot 0. Its flag methods only track whether a rebind is
 * pending.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.ixverix.android.dunkindonuts.views.MenuModifierSelectorView;
import com.dunkinbrands.otgo.R;

public class SizeSelectorBinding extends SizeSelectorBindingBase
{
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags;
    /**
     * Root view from slot 0; the base class is not given this view, so it is held here in order to
     * clear its tag.
     */
    private final LinearLayoutCompat rootLayout;

    public SizeSelectorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull
    android.view.View root)
    {
        // Five slots: the root at 0 plus the four ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SizeSelectorBinding(DataBindingComponent component, android.view.View root, java.lang.Object[] objects)
    {
        // Cast indexes follow sViewsWithIds, taken in the base constructor's parameter order: 4 is
        // itemDivider, 2 is size, 1 is sizeLayout and 3 is sizeUnavailable.
        super(component, root, 0, (View)objects[4], (MenuModifierSelectorView)objects[2], (LinearLayoutCompat)objects[1], (TextView)objects[3]);
        dirtyFlags = -1L;
        rootLayout = (LinearLayoutCompat)objects[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll()
    {
        synchronized (this)
        {
            // A single flag bit, which stays set until executeBindings clears it.
            dirtyFlags = 1L;
        }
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
        return false;
    }

    public void executeBindings()
    {
        synchronized (this)
        {
            // There is nothing to evaluate, so clearing the flag is all that a rebind does.
            dirtyFlags = 0L;
        }
    }

    public boolean onFieldChange(int i, Object obj, int j)
    {
        return false;
    }

    public boolean setVariable(int i, @Nullable Object obj)
    {
        return true;
    }

    static 
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sizeLayout, 1);
        sViewsWithIds.put(R.id.size, 2);
        sViewsWithIds.put(R.id.sizeUnavailable, 3);
        sViewsWithIds.put(R.id.itemDivider, 4);
    }
}
