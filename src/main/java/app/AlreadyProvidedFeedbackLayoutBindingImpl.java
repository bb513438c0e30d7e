/*
 * Concrete binding for the feedback notice layout, which has no data variables. The constructor
 * locates the views once, and the dirty-flag methods only record whether a rebind is pending. Each
 * executeBindings run just clears the flag, because nothing is bound to the views.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

public class AlreadyProvidedFeedbackLayoutBindingImpl extends AlreadyProvidedFeedbackLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots of the array built by mapBindings; slot 0 is the root, so the text
     * view takes slot 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout feedbackLayout;
    private long mDirtyFlags;

    public AlreadyProvidedFeedbackLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the view tree and returns an array of 2 views, matching the slots
        // declared in the static block.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, includedLayouts, sViewsWithIds));
    }

    private AlreadyProvidedFeedbackLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (TextView) objArr[1]);
        // Starts with every bit set, so the binding counts as dirty until the first
        // executeBindings.
        this.mDirtyFlags = -1;
        this.feedbackLayout = (LinearLayout) objArr[0];
        // Clears the layout tag on the root once mapping is done; setRootTag then records this
        // binding on the root view.
        this.feedbackLayout.setTag(null);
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
        // Returns true for any variable id even though nothing is stored, since the layout
        // declares no variables.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds.put(R.id.provided_feedback_text, 1);
    }
}
