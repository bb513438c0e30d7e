package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.NewLoyaltyTxnHistoryHeaderBinding;

public class NewLoyaltyTxnHistoryHeaderBindingImpl extends NewLoyaltyTxnHistoryHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long cancelAllFlags;
    private final ConstraintLayout layoutRoot;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slot 1 is the title text view; slot 0 is the root, so mapBindings needs 2 slots.
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.tvTitle, 1);
    }

    public NewLoyaltyTxnHistoryHeaderBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, includes, viewsWithIds));
    }

    private NewLoyaltyTxnHistoryHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (AppCompatTextView) objArr[1]);
        this.cancelAllFlags = -1;
        // The root is kept here because the superclass receives only the title view.
        this.layoutRoot = (ConstraintLayout) objArr[0];
        // Clears the root tag after mapBindings has used it, then tags the view with this binding.
        this.layoutRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value reports pending bindings until executeBindings clears it.
            this.cancelAllFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.cancelAllFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // No variables are declared; every id is accepted and ignored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so clearing the flag is the whole pass.
            this.cancelAllFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
