package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.ExpandableHeightGridView;
import com.dunkinbrands.otgo.R;

public class ExpandableGridBinding extends ExpandableGridLayoutBinding {
    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final LinearLayoutCompat container;

    static {
        sViewsWithIds.put(R.id.grid, 1);
    }

    public ExpandableGridBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, includedLayouts, sViewsWithIds));
    }

    private ExpandableGridBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ExpandableHeightGridView) bindings[1]);
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        setRootTag(view);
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
    public boolean setVariable(int variableId, @Nullable Object obj) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
