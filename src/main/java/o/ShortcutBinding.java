/*
 * Binds an alert layout of six views without any variables. The static table gives five view ids
 * slots 1 to 5, and mapBindings fills an array in which slot 0 is cast to ConstraintLayout.
 * mDirtyFlags starts at -1 and invalidateAll sets it to 1 and requests a rebind.
 * hasPendingBindings reports true until executeBindings sets it to 0, which is the only work
 * executeBindings does.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ShortcutBinding extends MessageAlertCheckoutDiscountsBinding {
    /**
     * There are no included layouts, so null is passed on to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers must match the array indexes read in the private constructor; for example,
        // slot 3 is cast to ImageButton and slot 1 to Guideline.
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.start_guideline, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.alert_layout, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.close, 3);
        sViewsWithIds.put(com.pelvinex.R.id.title, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.description, 5);
    }

    public ShortcutBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // The 6 is the size of the array, covering slots 0 to 5.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ShortcutBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The slots are passed in the superclass's parameter order, 2, 3, 5, 0, 1, 4, not in slot
        // order.
        super(bindingComponent, view, 0, (RelativeLayout) objArr[2], (ImageButton) objArr[3], (TextView) objArr[5], (ConstraintLayout) objArr[0], (Guideline) objArr[1], (TextView) objArr[4]);
        this.INotificationSideChannel.setTag(null);
        setRootTag(view);
        // Marks everything dirty so that the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Reports every variable id as handled, without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Returning false means no field change ever requests a rebind.
        return false;
    }
}
