/*
 * Binds a layout that has no variables or expressions. It finds the root LinearLayout and five
 * child views by id and hands the children to the superclass. After that it only tracks, through
 * mDirtyFlags, whether a rebind is pending.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.FormFieldRectangleWithButton;
import com.dunkinbrands.otgo.R;

public class OrderContentsBinding extends OrderAddPromoCodeLayoutBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slot 0 holds
        // the root, so the ids take slots 1 to 5 and the array size passed below is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.enterPromoCodeInput, 1);
        sViewsWithIds.put(R.id.promo_code_success_layout, 2);
        sViewsWithIds.put(R.id.bag_background_image, 3);
        sViewsWithIds.put(R.id.order_contents_text, 4);
        sViewsWithIds.put(R.id.store_name_text, 5);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    public OrderContentsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OrderContentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slots 3, 1, 4, 2 and
        // 5 are cast and passed in that order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (FormFieldRectangleWithButton) bindings[1]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[5]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag lets the library associate this
        // binding with the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only dirty flag; requestRebind then schedules executeBindings,
                // which clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
