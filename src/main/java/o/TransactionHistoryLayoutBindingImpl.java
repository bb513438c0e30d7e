package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.ExpandableHeightListView;

/**
 * Binding for a layout with nine slots, the root at 0 and views at 1 to 8, with no includes and no
 * observed fields.
 */
public class TransactionHistoryLayoutBindingImpl extends TransactionHistoryLayoutBinding
{

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    private long dirtyFlags;

    private final LinearLayout rootLayout;
    /**
     * Values are slots in the bindings array and must match the indices cast in the constructor.
     */
    static
    {
        viewIds.put(com.dunkinbrands.otgo.R.id.transaction_icon, 1);
        viewIds.put(com.dunkinbrands.otgo.R.id.transaction_primary_card, 2);
        viewIds.put(com.dunkinbrands.otgo.R.id.transaction_card_number, 3);
        viewIds.put(com.dunkinbrands.otgo.R.id.transaction_balance_amount, 4);
        viewIds.put(com.dunkinbrands.otgo.R.id.seperator, 5);
        viewIds.put(com.pelvinex.R.id.content, 6);
        viewIds.put(com.dunkinbrands.otgo.R.id.list, 7);
        viewIds.put(com.dunkinbrands.otgo.R.id.emptyBox, 8);
    }

    public TransactionHistoryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view)
    {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includedLayouts, viewIds));
    }

    private TransactionHistoryLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        // The 0 means no observed local fields, which is why onFieldChange always returns false.
        // The arguments follow the superclass parameters, not slot order.
        super(bindingComponent, view, 0, (LinearLayoutCompat)bindings[6], (LinearLayout)bindings[8], (ExpandableHeightListView)bindings[7], (View)bindings[5], (TextView)bindings[4], (TextView)bindings[3], (ImageView)bindings[1], (TextView)bindings[2]);
        // All bits are set until invalidateAll below narrows them to 1.
        dirtyFlags = -1L;
        rootLayout = (LinearLayout)bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * No expressions are bound here, so running only clears the dirty bits.
     */
    @Override
    public void executeBindings()
    {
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
