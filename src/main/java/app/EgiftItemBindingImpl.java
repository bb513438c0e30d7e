/*
 * Binds the e-gift history item layout to its views without evaluating any expressions. The public
 * constructor walks the view tree once through mapBindings, and the private one casts the found
 * views and passes them to the base class by slot. invalidateAll sets the dirty flag and requests
 * a rebind, and executeBindings only clears that flag, which is all hasPendingBindings checks.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

public class EgiftItemBindingImpl extends EgiftHistoryItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns, with the root in slot 0.
     * Example: egiftSelect goes to slot 4, which the constructor casts to AppCompatImageView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so a new binding reports pending work, and only zero means nothing is left to
     * bind.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.egiftImage, 1);
        sViewsWithIds.put(R.id.egiftName, 2);
        sViewsWithIds.put(R.id.egiftEmailSms, 3);
        sViewsWithIds.put(R.id.egiftSelect, 4);
        sViewsWithIds.put(R.id.amountText, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.messageLabel, 7);
        sViewsWithIds.put(R.id.statusText, 8);
        sViewsWithIds.put(R.id.actionGroup, 9);
        sViewsWithIds.put(R.id.sendReminderButton, 10);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, @Nullable Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    public EgiftItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count of 11 is the root plus the ten ids in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private EgiftItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Views reach the base class in its parameter order, not slot order: slot 3
        // (egiftEmailSms) comes first, then slots 1 and 2. Any change to sViewsWithIds needs
        // matching casts here.
        super(dataBindingComponent, view, 0, (AppCompatTextView) objArr[3], (AppCompatImageView) objArr[1], (AppCompatTextView) objArr[2], (AppCompatImageView) objArr[4],
                (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[8], (LinearLayoutCompat) objArr[9], (AppCompatButton) objArr[10]);
        this.mboundView0 = (RelativeLayout) objArr[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can later be found from
        // that view.
        setRootTag(view);
        invalidateAll();
    }
}
