package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A binding with no variables and no observed fields. super gets 0 fields, onFieldChange never
 * marks anything, and executeBindings only clears the flag.
 */
public class StoreInfoDayPickerItemBindingImpl extends StoreInfoDayPickerItemBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public StoreInfoDayPickerItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Two slots: 0 is the root layout and 1 is the dayOfWeek radio button from the id table.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, includedLayouts, viewsWithIds));
    }

    static {
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.dayOfWeek, 1);
    }

    private StoreInfoDayPickerItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (RadioButton) objArr[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only records that a pass is due; executeBindings has no views to update.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every id.
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
