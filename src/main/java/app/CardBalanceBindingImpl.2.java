package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no variables or expressions. It only tracks whether a rebind is pending.
 */
public class CardBalanceBindingImpl extends CardBalanceBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        INCLUDES = null;

        // Each id maps to its slot in the array that mapBindings returns. Slot 0 is the root
        // (cardLayout), so ids start at 1. Every slot must match the cast at the same index in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.contentContainer, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.cardImage, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.selectPaymentOptions, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.change, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.done, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.cardNum, 6);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.cardBalance, 7);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.refresh_balance, 8);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.loadingDots, 9);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.card_balance_date, 10);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.low_balance_warning, 11);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.bottomDivider, 12);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.addValuePicker, 13);
    }

    public CardBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 14 slots are the root plus the 13 ids above. Adding a view id means raising this count.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 14, INCLUDES, sViewsWithIds)
        );
    }

    private CardBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (FrameLayout) bindings[13],
                (View) bindings[12],
                (TextView) bindings[7],
                (TextView) bindings[10],
                (ImageView) bindings[2],
                (TextView) bindings[6],
                (Button) bindings[4],
                (ConstraintLayout) bindings[1],
                (Button) bindings[5],
                (ImageView) bindings[9],
                (TextView) bindings[11],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[8],
                (TextView) bindings[3]
        );
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.cardLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single dirty bit. Any nonzero value makes hasPendingBindings return true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean error = true;
        return error;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply, so running the bindings only clears the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
