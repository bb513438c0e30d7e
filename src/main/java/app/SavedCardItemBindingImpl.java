/*
 * Binding for the saved card row, built on AdapterManagePaymentListCreditCardItemBinding; the
 * layout has no data variables. The constructor maps eight views once and forwards them by slot to
 * the base class. The dirty-flag methods only record whether a rebind is pending.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

public class SavedCardItemBindingImpl extends AdapterManagePaymentListCreditCardItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    public SavedCardItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 8 slots: slot 0 is the root CardItemContent, and slots 1 to 7 are the ids in the static
        // block.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, includedLayouts, sViewsWithIds));
    }

    private SavedCardItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments go by slot: 3 cell layout, 4 card image, 6 number text, 2 delete button, 1
        // edit button, 5 primary text, 7 arrow image, and the root content from slot 0 last.
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[3], (ImageView) objArr[4], (TextView) objArr[6], (Button) objArr[2], (Button) objArr[1], (TextView) objArr[5], (ImageView) objArr[7], (CardItemContent) objArr[0]);
        this.mDirtyFlags = -1;
        // Clears the tag on the base class's cardItemLayout view once mapping is done, before the
        // binding is stored on the root.
        cardItemLayout.setTag(null);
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole job, because no expressions are bound.
            this.mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds.put(R.id.editBtn, 1);
        sViewsWithIds.put(R.id.deleteBtn, 2);
        sViewsWithIds.put(R.id.cardCell, 3);
        sViewsWithIds.put(R.id.cardImage, 4);
        sViewsWithIds.put(R.id.primary, 5);
        sViewsWithIds.put(R.id.cardNum, 6);
        sViewsWithIds.put(R.id.right_arrow, 7);
    }
}
