/*
 * Binding for a swipeable card row that only locates its views. Eleven slots are mapped: ten by
 * view id and slot 0 as the root RelativeLayout, which is kept and has its tag cleared.
 * setVariable accepts any id without storing the value, and no field is observed. executeBindings
 * therefore just clears the single flag set by invalidateAll.
 */
package app;

import com.daimajia.swipe.SwipeLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SwipeCardRowBindingImpl extends SwipeCardRowBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    private final RelativeLayout rootLayout;

    static {
        // These ids fill slots 1 to 10; slot 0 comes from the root's binding tag.
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.swipe_layout, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.editBtn, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.deleteBtn, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.swipe_container, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.card, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.primary, 6);
        sViewsWithIds.put(com.pelvinex.R.id.text, 7);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.pazeText, 8);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.selected, 9);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.arrow, 10);
    }

    public SwipeCardRowBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View view) {
        // Eleven slots: the root plus the ten ids above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private SwipeCardRowBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Passed in the order arrow (10), card (5), deleteBtn (3), editBtn (2), pazeText (8),
        // primary (6), selected (9), swipe_container (4), swipe_layout (1), text (7). Each cast
        // must match the view the layout declares for that id, or construction throws
        // ClassCastException.
        super(dataBindingComponent, view, 0, (androidx.appcompat.widget.AppCompatImageView) objArr[10], (androidx.appcompat.widget.AppCompatImageView) objArr[5], (androidx.appcompat.widget.AppCompatButton) objArr[3], (androidx.appcompat.widget.AppCompatButton) objArr[2], (androidx.appcompat.widget.AppCompatImageView) objArr[8], (AppCompatTextView) objArr[6], (AppCompatCheckBox) objArr[9], (RelativeLayout) objArr[4], (SwipeLayout) objArr[1], (AppCompatTextView) objArr[7]);
        // All bits are set until invalidateAll narrows the flags to 1.
        this.dirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.rootLayout = relativeLayout;
        // mapBindings has already read this tag, so it is cleared.
        relativeLayout.setTag(null);
        setRootTag(view);
        // Schedules the first, empty bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flag.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Reports every id as handled and never stores the value; there are no variables to apply.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is written.
            this.dirtyFlags = 0;
        }
    }
}
