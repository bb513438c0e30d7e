/*
 * Data binding for a dialog layout whose close button and action text both forward clicks to one
 * handler. setHandler stores the handler, sets dirty bit 1 and requests a rebind. executeBindings
 * later reads and clears the dirty bits under the object lock. When bit 1 or bit 2 was set, it
 * attaches one shared listener wrapper to both views, or removes their listeners when the handler
 * is null. A static table places three layout ids into binding slots 3 to 5, which the constructor
 * passes to the base class together with slot 0.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.dialogs.BoostedStatusExclusiveDialog;
import o.BoostedStatusExclusiveDialogBinding;

public class BoostedStatusExclusiveDialogBindingImpl extends BoostedStatusExclusiveDialogBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // mapBindings returns a six-entry array: slots 0 to 2 come from the layout's tagged views,
        // and these three ids fill slots 3 to 5.
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.dialogContainer, 3);
        viewIds.put(com.dunkinbrands.otgo.R.id.boosted_status_title, 4);
        viewIds.put(com.dunkinbrands.otgo.R.id.message_text_view, 5);
    }

    private OnClickListenerImpl onClickListener;
    private long mDirtyFlags;
    private final androidx.appcompat.widget.AppCompatImageButton closeButton;
    private final AppCompatTextView actionTextView;

    public BoostedStatusExclusiveDialogBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, includedLayouts, viewIds));
    }

    private BoostedStatusExclusiveDialogBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, (AppCompatTextView) bindings[4], (LinearLayoutCompat) bindings[3], (FrameLayout) bindings[0], (AppCompatTextView) bindings[5]);
        // All bits are set during construction; invalidateAll below narrows the value to bit 2,
        // which executeBindings treats as changed.
        this.mDirtyFlags = -1;
        this.dialogRoot.setTag((Object) null);
        androidx.appcompat.widget.AppCompatImageButton imageButton = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.closeButton = imageButton;
        imageButton.setTag((Object) null);
        AppCompatTextView textView = (AppCompatTextView) bindings[2];
        this.actionTextView = textView;
        textView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means a full rebind and bit 1 means a new handler; executeBindings tests both
            // at once with mask 3.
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

    public boolean setVariable(int i, @Nullable Object obj) {
        // 3 is the generated id of the handler variable; any other id returns false, so the caller
        // knows this binding does not hold it.
        if (3 != i) {
            return false;
        }
        setHandler((BoostedStatusExclusiveDialog.Actions.Handler) obj);
        return true;
    }

    public void setHandler(@Nullable BoostedStatusExclusiveDialog.Actions.Handler handler) {
        this.handler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // The property is announced before the rebind is scheduled, so observers of id 3 see the
        // new handler immediately.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void executeBindings() {
        long j;
        // Dirty bits are copied and cleared under the same lock that the setters use, so a handler
        // set during binding marks a fresh rebind instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BoostedStatusExclusiveDialog.Actions.Handler handler = this.handler;
        // Example: after only setHandler, j is 1 and changed is 1; after invalidateAll, j is 2 and
        // changed is 2; either case rebinds the listeners.
        long changed = j & 3;
        OnClickListenerImpl listener;
        if (changed != 0 && handler != null) {
            // One listener object is created lazily and reused across rebinds, with only its
            // handler swapped.
            OnClickListenerImpl listenerImpl = this.onClickListener;
            if (listenerImpl == null) {
                listenerImpl = new OnClickListenerImpl();
                this.onClickListener = listenerImpl;
            }
            listener = listenerImpl.setValue(handler);
        } else {
            listener = null;
        }
        // A null handler reaches here with a null listener, which clears any click listener
        // previously set on both views.
        if (changed != 0) {
            this.closeButton.setOnClickListener(listener);
            this.actionTextView.setOnClickListener(listener);
        }
    }

    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private BoostedStatusExclusiveDialog.Actions.Handler viewModel;

        public OnClickListenerImpl setValue(BoostedStatusExclusiveDialog.Actions.Handler handler) {
            this.viewModel = handler;
            // Returning null for a null handler lets the result go straight into
            // setOnClickListener to detach it.
            return handler == null ? null : this;
        }

        public void onClick(View view) {
            // Listeners are attached only after a non-null handler was set, so viewModel is
            // non-null whenever this runs.
            this.viewModel.onClick(view);
        }
    }
}
