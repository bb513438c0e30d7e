/*
 * Concrete binding for a payments-management layout with a LinearLayout root and one fragment
 * container. The public constructor lets ViewDataBinding.mapBindings collect two views, the root
 * in slot 0 and the id-mapped container in slot 1. The private constructor then hands the
 * container to the base class. No variables or observable fields are bound, so the dirty flag only
 * tracks whether a pass is pending: invalidateAll sets it and executeBindings clears it without
 * touching any view.
 */
package o;

import common.ManagePaymentsViewModel;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dunkinbrands.otgo.R;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import com.ixverix.android.dunkindonuts.fragments.managepayments.ManagePaymentsFragment;

public class ManagePaymentsBinding extends AbstractManagePaymentsBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Slot 1 must match both the size 2 given to mapBindings and the index the private
        // constructor reads back.
        ManagePaymentsBinding.viewIdMap.put(R.id.manage_payments_details_container, 1);
    }

    public ManagePaymentsBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, ManagePaymentsBinding.includedLayouts, ManagePaymentsBinding.viewIdMap));
    }

    private ManagePaymentsBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (FragmentContainerView)array[1]);
        this.mboundView0 = (LinearLayout)array[0];
        // Clearing the root's tag removes the binding tag mapBindings used to find it.
        this.mboundView0.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Reports every id as handled yet stores nothing, so setting any variable changes no view.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
