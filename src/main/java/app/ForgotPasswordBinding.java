/*
 * Binds a forgot-password layout to an EnrollClickHandler. setHandler stores the handler, sets
 * dirty bit 1 and requests a rebind. executeBindings then reads and clears the dirty bits under a
 * lock and installs or removes the click listener on enrollText. One EnrollClickListener is
 * created lazily and reused, with its target handler swapped on each pass. The static id table
 * covers binding indices 2 to 5, and indices 0 and 1 are not listed there.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.fragments.ForgotPasswordFragment;
import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;

public class ForgotPasswordBinding extends ForgotPasswordBindingBase {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private EnrollClickListener enrollClickListener;
    private long dirtyFlags;

    // Views with ids and their binding indices
    static {
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.forgotPassIcon, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.textView2, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.email_address, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.needAccountText, 5);
    }

    @Override
    public void executeBindings() {
        EnrollClickListener listener;
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen under the lock, so a setHandler call racing with this pass
            // sets its bit again and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ForgotPasswordFragment.EnrollClickHandler data = this.data;
        // Mask 3 covers bit 1 (handler changed) and bit 2 (invalidateAll). With dirtyFlags 2 and a
        // null handler the listener stays null, yet the next block still runs and removes any
        // click listener from enrollText.
        if ((dirtyFlags & 3) == 0 || data == null) {
            listener = null;
        } else {
            if (this.enrollClickListener == null) {
                listener = new EnrollClickListener();
                this.enrollClickListener = listener;
            } else {
                listener = this.enrollClickListener;
            }
            // wrap points the shared listener at data and returns it. data is non-null on this
            // path, so the result is never null here.
            listener = listener.wrap(data);
        }
        if ((dirtyFlags & 3) != 0) {
            this.enrollText.setOnClickListener(listener);
        }
    }

    public ForgotPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, covering the root layout, the TextView at index 1 and the
        // four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ForgotPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must match the sViewsWithIds table. For example, slot 4 is email_address
        // and is cast to FormFieldRectangleEditText.
        super(bindingComponent, root, 0, (FormFieldRectangleEditText) bindings[4], (TextView) bindings[1], (ImageView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        this.enrollText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the invalidate bit, distinct from bit 1 set by setHandler, and mask 3 in
            // executeBindings catches either one.
            this.dirtyFlags = 2;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 is the same id that setHandler notifies. Any other id is refused with false so
        // other bindings can claim it.
        if (11 == variableId) {
            setHandler((ForgotPasswordFragment.EnrollClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable ForgotPasswordFragment.EnrollClickHandler data) {
        // The field is written before the dirty bit is set, so the pass triggered by requestRebind
        // reads the new handler.
        this.data = data;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Click adapter reused across binding passes. wrap retargets it and returns null for a null
     * handler, so the view then gets no listener.
     */
    public static class EnrollClickListener implements View.OnClickListener {
        private ForgotPasswordFragment.EnrollClickHandler handler;

        @Override
        public void onClick(View view) {
            // handler is non-null whenever this listener is installed, because executeBindings
            // installs it only after wrap with a non-null handler.
            this.handler.onEnrollClick(view);
        }

        public EnrollClickListener wrap(ForgotPasswordFragment.EnrollClickHandler value) {
            this.handler = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }
}
