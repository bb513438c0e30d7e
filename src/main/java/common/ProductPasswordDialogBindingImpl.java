/*
 * Concrete binding that sends clicks on three views of a password dialog to a
 * ProductPasswordDialog.ProductPasswordHandler. The constructor maps the layout into seven slots
 * and passes them to the base in the base's order. It also builds three IndexedClickListener
 * objects with indices 1 to 3, which are kept for the binding's life. executeBindings attaches
 * them only on a full invalidation. Each click lands in onIndexedClick, which reads the handler at
 * that moment, so setHandler never needs the listeners reattached.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.dialogs.ProductPasswordDialog;
import com.dunkinbrands.otgo.R;
import o.ProductPasswordDialogBinding;
import o.IndexedClickListener;

public class ProductPasswordDialogBindingImpl extends ProductPasswordDialogBinding implements
        IndexedClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 4 to 6 are located by id; slots 0 to 3 are the views found by tag, whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_password_dialog_header_tv, 4);
        sViewsWithIds.put(R.id.product_password_dialog_description_tv, 5);
        sViewsWithIds.put(R.id.product_password_dialog_password, 6);
    }

    private final View.OnClickListener cancelListener;
    private final View.OnClickListener confirmListener;
    private final View.OnClickListener dismissListener;
    /**
     * Bit 1 marks a new handler and bit 2 a full invalidation; only bit 2 causes the listeners to
     * be attached.
     */
    private long dirtyFlags = -1;

    public ProductPasswordDialogBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                includedLayouts, sViewsWithIds));
    }


    private ProductPasswordDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.ImageButton) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditTextNew) bindings[6]
                , (android.widget.Button) bindings[2]
        );
        // The base names the views by slot: messageText is the cancel link (slot 3) and
        // cancelButton the confirm button (slot 2), titleText the description (slot 5).
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.closeButton.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        // listeners
        this.dismissListener = new IndexedClickListener(this, 3);
        // Each listener is built with this binding and the index that onIndexedClick switches on.
        // Index 3 goes to closeButton, 1 to messageText and 2 to cancelButton, so 1 and 3 end in
        // onCancel and 2 in onConfirm.
        this.cancelListener = new IndexedClickListener(this, 1);
        this.confirmListener = new IndexedClickListener(this, 2);
        // Sets the flags to 2 so that the first executeBindings attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the handler; any other id returns false.
        if (3 == variableId) {
            setHandler((ProductPasswordDialog.ProductPasswordHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(
            @Nullable ProductPasswordDialog.ProductPasswordHandler handler) {
        this.productPasswordHandler = handler;
        synchronized (this) {
            // Sets only bit 1, which executeBindings ignores, because the listeners read
            // productPasswordHandler at click time.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: a newly built binding has flags 2, so the first pass attaches all three
        // listeners. A later setHandler gives flags 1, and since 1 & 2 is 0, the listeners are
        // left as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.messageText.setOnClickListener(this.cancelListener);
            this.closeButton.setOnClickListener(this.dismissListener);
            this.cancelButton.setOnClickListener(this.confirmListener);
        }
    }

    @Override
    public final void onIndexedClick(int index, View arg0) {
        // Each branch copies the handler into a local before the null check, and a click while no
        // handler is set does nothing.
        switch (index) {
            case 1:
                ProductPasswordDialog.ProductPasswordHandler HandlerClickHandler = productPasswordHandler;
                if (HandlerClickHandler != null) {
                    HandlerClickHandler.onCancel();
                }
                break;
            case 2:
                HandlerClickHandler = productPasswordHandler;
                if (HandlerClickHandler != null) {
                    HandlerClickHandler.onConfirm();
                }
                break;
            case 3:
                HandlerClickHandler = productPasswordHandler;
                if (HandlerClickHandler != null) {
                    HandlerClickHandler.onCancel();
                }
                break;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
