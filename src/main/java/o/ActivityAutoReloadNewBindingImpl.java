package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * A binding whose layout holds a fragment container inside a linear root. It has no includes and
 * no observed fields.
 */
public class ActivityAutoReloadNewBindingImpl extends ActivityAutoReloadNewBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray VIEW_ID_INDEX;
    private long pendingFlags = -1;
    private final LinearLayout pageContainer;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_INDEX = sparseIntArray;
        // The container is slot 1 and the root is slot 0.
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.hosted_payment_page_container, 1);
    }

    public ActivityAutoReloadNewBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Two slots, covering the root and the container.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, includedLayouts, VIEW_ID_INDEX));
    }

    private ActivityAutoReloadNewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // With 0 local fields, onFieldChange always returns false.
        super(dataBindingComponent, view, 0, (FragmentContainerView) bindings[1]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.pageContainer = linearLayout;
        linearLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty flag.
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        // There are no expressions, so executing only clears the flags.
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
