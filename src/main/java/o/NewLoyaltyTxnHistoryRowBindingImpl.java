package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NewLoyaltyTxnHistoryRowBindingImpl extends NewLoyaltyTxnHistoryRowBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long cancelAllFlags;

    static {
        includes = null;
        // Maps view ids to slots in the array mapBindings returns; slot 0 is the root and is not
        // listed.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.pelvinex.R.id.content, 1);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.layoutImage, 2);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.circleBg, 3);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.tvItemsCount, 4);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.ivImage, 5);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.ivWebImage, 6);
        viewsWithIds.put(com.pelvinex.R.id.title, 7);
        viewsWithIds.put(com.pelvinex.R.id.time, 8);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.store_name_text, 9);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.tvViewDetailsCTA, 10);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.earning_points_layout, 11);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.total, 12);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.earning_points, 13);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.divider, 14);
    }

    public NewLoyaltyTxnHistoryRowBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View view) {
        // The slot count 15 must exceed the highest index in viewsWithIds, which is 14.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, includes, viewsWithIds));
    }

    private NewLoyaltyTxnHistoryRowBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are passed in the superclass's parameter order, not ascending; slot 0 is the root
        // ConstraintLayout.
        super(dataBindingComponent, view, 0, (androidx.appcompat.widget.AppCompatImageView) objArr[3], (ConstraintLayout) objArr[1], (View) objArr[14], (TextView) objArr[13], (ConstraintLayout) objArr[11], (androidx.appcompat.widget.AppCompatImageView) objArr[5], (androidx.appcompat.widget.AppCompatImageView) objArr[6], (ConstraintLayout) objArr[2], (ConstraintLayout) objArr[0], (AppCompatTextView) objArr[9], (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[7], (TextView) objArr[12], (TextView) objArr[4], (AppCompatTextView) objArr[10]);
        // Any nonzero value marks bindings pending; invalidateAll below sets it to 1.
        this.cancelAllFlags = -1;
        // Clears the root layout's tag once mapBindings has used it.
        this.rootLayout.setTag(null);
        // Tags the view with this binding so the binding can later be found from the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock so hasPendingBindings and executeBindings see a consistent
            // value.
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
        // This layout declares no variables; every id is reported as accepted and nothing is
        // stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flag is the whole rebind.
            this.cancelAllFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }
}
