/*
 * Concrete binding for the closed-store layout. It finds seven views, keeps a dirty-flag bitmask,
 * and on each rebind attaches click handlers that forward to the stored listener. Setting the
 * callback or invalidating marks a flag and requests a rebind. executeBindings later reads and
 * clears the flags under the object lock, then reassigns the click listeners of both buttons. Two
 * small listener objects are created once and re-pointed at the current callback on later passes,
 * so rebinds do not allocate new listeners.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.dialogs.ClosedStoreDialog;

public class ClosedStoreLayoutBindingImpl extends ClosedStoreLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 marks a callback change and bit 2 a full invalidation; executeBindings acts when
     * either bit is set (mask 3).
     */
    private long mDirtyFlags;

    @Nullable
    private PositiveClickListenerImpl positiveButtonListener;

    @Nullable
    private CloseClickListenerImpl closeButtonListener;

    static {
        sIncludes = null;
        // Slots 3 to 6 are found by view id; the other three slots are the root and the two views
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.dialogContainer, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.header_image, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.closed_store_address, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.close_message_content, 6);
    }

    public ClosedStoreLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root frame, 1 the image button, 2 the button, and 3 to 6 the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ClosedStoreLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[5], (Button) bindings[2], (ConstraintLayout) bindings[3], (FrameLayout) bindings[0], (ImageButton) bindings[1], (ImageView) bindings[4]);
        // Starting at -1 sets every bit, but invalidateAll at once replaces it with 2, so the
        // first executeBindings wires the buttons.
        this.mDirtyFlags = -1;
        this.closeButton.setTag((Object) null);
        this.rootFrame.setTag((Object) null);
        this.closeImageButton.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Example: after this call the flags are 2, and 2 & 3 = 2 is nonzero, so the next pass
            // rebinds the click listeners even if the callback is unchanged.
            this.mDirtyFlags = 2;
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

    /**
     * Variable id 3 is the callback; any other id returns false so the caller knows it was not
     * handled.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 == variableId) {
            setCallback((ClosedStoreDialog.Callbacks.ClosedStoreListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setCallback(@Nullable ClosedStoreDialog.Callbacks.ClosedStoreListener Callback) {
        this.callback = Callback;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers of property 3 are told the callback changed; the views themselves are only
        // updated in executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset inside the lock, so a setCallback that runs during
            // this pass sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ClosedStoreDialog.Callbacks.ClosedStoreListener currentCallback = this.callback;
        long j = dirtyFlags & 3;
        CloseClickListenerImpl closeListener;
        PositiveClickListenerImpl positiveListener;
        // With a null callback both listeners stay null, which clears click handling on both
        // buttons below.
        if (j != 0 && currentCallback != null) {
            if (this.closeButtonListener == null) {
                this.closeButtonListener = new CloseClickListenerImpl();
            }
            closeListener = this.closeButtonListener.init(currentCallback);

            if (this.positiveButtonListener == null) {
                this.positiveButtonListener = new PositiveClickListenerImpl();
            }
            positiveListener = this.positiveButtonListener.init(currentCallback);
        } else {
            closeListener = null;
            positiveListener = null;
        }
        if (j != 0) {
            // The text button forwards to onPositiveButtonClick and the image button forwards to
            // onCloseButtonClick.
            this.closeButton.setOnClickListener(positiveListener);
            this.closeImageButton.setOnClickListener(closeListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class CloseClickListenerImpl implements View.OnClickListener {

        private ClosedStoreDialog.Callbacks.ClosedStoreListener listener;

        /**
         * Returns null for a null value, so the result can be passed straight to
         * setOnClickListener.
         */
        public CloseClickListenerImpl init(ClosedStoreDialog.Callbacks.ClosedStoreListener value) {
            this.listener = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.listener.onCloseButtonClick(arg0);
        }
    }

    public static class PositiveClickListenerImpl implements View.OnClickListener {

        private ClosedStoreDialog.Callbacks.ClosedStoreListener listener;

        public PositiveClickListenerImpl init(ClosedStoreDialog.Callbacks.ClosedStoreListener value) {
            this.listener = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.listener.onPositiveButtonClick(arg0);
        }
    }
}
