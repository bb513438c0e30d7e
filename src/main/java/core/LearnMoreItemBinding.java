/*
 * Binds the learn-more item layout without any variables. The constructor maps the hierarchy into
 * a seven-slot array, passes the root, the icon group, the icon and four text views to the
 * superclass, and schedules one rebind. executeBindings only clears the dirty flag, so the rebind
 * leaves the views as they were inflated.
 */
package core;

import app.SeeMoreBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LearnMoreItemBinding extends SeeMoreBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // View ids mapped to their index in the bindings array.
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 0 is not in the table; it is read as the root layout.
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.iv_icon, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.tv_title, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.tv_desc, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.tv_learn_more, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.tv_learn_more_desc, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.iconGroup, 6);
    }

    public LearnMoreItemBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size is 7: the highest index used, 6, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LearnMoreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order, which is why the title at index 2
        // is passed last.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0], (Group) bindings[6], (ImageView) bindings[1],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2]);

        // Starting with every bit set keeps hasPendingBindings true until the first
        // executeBindings.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because there are no variables to track separately.
            this.mDirtyFlags = 0x01L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0x0L) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so clearing the flags is all this does, and hasPendingBindings
        // then returns false.
        synchronized (this) {
            this.mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This returns true for every id, so a caller setting any variable is told it was set even
        // though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId){
        // No observable fields are registered, so changes are never handled.
        return false;
    }
}
