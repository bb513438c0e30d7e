/*
 * Data binding for a bar made of one LinearLayout and three ImageViews; it declares no variables
 * and no observed fields, so rebinding only clears its dirty state.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IconBarBindingImpl extends IconBarBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 has no entry here and is cast to
     * the LinearLayout.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so bindings count as pending until invalidateAll sets the
     * value to 1.
     */
    private long dirtyFlags = -1;

    static  {
        viewIdToIndex.put(com.dunkinbrands.otgo.R.id.icon_hamburger, 1);
        viewIdToIndex.put(com.dunkinbrands.otgo.R.id.perks_logo, 2);
        viewIdToIndex.put(com.dunkinbrands.otgo.R.id.icon_location, 3);
    }

    public IconBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdToIndex));
    }

    private IconBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (icon_location) is passed before slot 2 (perks_logo); reordering either one alone
        // would pair a view with the wrong field.
        super(bindingComponent, root, 0, (LinearLayout)bindings[0], (ImageView)bindings[1], (ImageView)bindings[3], (ImageView)bindings[2]);
        this.iconBar.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
    }

    public void executeBindings() {
        synchronized (this) {
            // With no variables to apply, executing the bindings only marks them clean.
            this.dirtyFlags = (long)0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            long l = this.dirtyFlags;
            boolean bool;
            if (l != 0L) {
                bool = true;
            } else {
                bool = false;
            }
            return bool;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
