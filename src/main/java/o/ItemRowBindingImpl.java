/*
 * Binds a row layout whose ConstraintLayout root holds twelve identified child views, and hands
 * every view to the ItemRowBinding superclass as a field. It declares no variables and no binding
 * expressions. setVariable accepts any id, and executeBindings only clears the single dirty flag
 * that invalidateAll sets, so executeBindings never writes anything to the views.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

public class ItemRowBindingImpl extends ItemRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags;

    static {
        // Maps each child view id to its slot in the bindings array. The root takes slot 0 without
        // an entry, which gives the 13 slots requested below.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(com.pelvinex.R.id.content, 1);
        viewsWithIds.put(R.id.layoutImage, 2);
        viewsWithIds.put(R.id.tvItemsCount, 3);
        viewsWithIds.put(R.id.ivWebImage, 4);
        viewsWithIds.put(com.pelvinex.R.id.title, 5);
        viewsWithIds.put(com.pelvinex.R.id.time, 6);
        viewsWithIds.put(R.id.store_name_text, 7);
        viewsWithIds.put(R.id.tvViewDetailsCTA, 8);
        viewsWithIds.put(R.id.earning_points_layout, 9);
        viewsWithIds.put(R.id.total, 10);
        viewsWithIds.put(R.id.earning_points, 11);
        viewsWithIds.put(R.id.divider, 12);
    }

    public ItemRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));
    }

    private ItemRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the
        // content layout at slot 1 is passed first, and the root at slot 0 is passed seventh.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (View) bindings[12], (TextView) bindings[11], (ConstraintLayout) bindings[9], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (TextView) bindings[10], (TextView) bindings[3], (AppCompatTextView) bindings[8]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag here. It is set by this method, cleared by executeBindings
            // and read only by hasPendingBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id even though no variable exists, so any setVariable call on
        // this row reports success without changing anything.
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        // With no expressions to evaluate, clearing the flag is the whole rebind, and it makes
        // hasPendingBindings return false afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
