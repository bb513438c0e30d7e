/*
 * Data binding for a feedback layout made of a root LinearLayout, a header TextView and a button,
 * with no bound variables. dirtyFlags tracks pending work: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 * Because nothing is bound, executing bindings only resets the flag, and setVariable and
 * onFieldChange return fixed answers.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FeedbackBindingImpl extends LoyaltyStoreFeedbackLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    // View ids mapped to their index in the bound views array.
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final LinearLayout rootLayout;
    /**
     * Reset to 1 by invalidateAll, which the constructor calls, so a new binding starts with
     * bindings pending.
     */
    private long dirtyFlags = -1;

    static {
        // Index 1 is cast to the header TextView and index 2 to the button in the private
        // constructor, and index 0 holds the root.
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.experience_feedback_header, 1);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.loyalty_give_store_feedback, 2);
    }

    public FeedbackBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View view) {
        // The 3 is the size of the view array: the root plus the two id-mapped views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, includedLayouts, viewsWithIds));
    }

    private FeedbackBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (TextView) objArr[1], (Button) objArr[2]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding after the root layout's own tag is cleared.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A value of 1 marks the whole layout dirty, so the next executeBindings call sees
            // work to do.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views depend on variables, so executing bindings only clears the dirty state.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for any id and value, and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
