/*
 * Generated data binding for a confirm-or-dismiss dialog layout. It maps the inflated views into
 * typed fields, holds the dialog object, and routes button clicks to it. The constructor maps the
 * views, creates one indexed click listener per button, and calls invalidateAll, which marks the
 * listeners as unbound and requests a rebind. executeBindings later attaches those listeners. Each
 * click is dispatched by its index through onIndexedClick, which reads the current dialog at that
 * moment, so setDialog can come before or after binding.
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

import com.ixverix.android.dunkindonuts.dialogs.AccountDeletionAlertDialog;

public class AccountDeletionAlertDialogBindingImpl extends AccountDeletionAlertDialogBinding implements IndexedClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    // Binding indices of the views that carry an id.
    private static final SparseIntArray VIEWS_WITH_IDS;

    // Bit 1: dialog variable changed; bit 2: click listeners still have to be bound.
    private long dirtyFlags = -1L;
    /**
     * One listener per button, each created once and reused across bindings; the index given to it
     * selects the branch in onIndexedClick.
     */
    private final View.OnClickListener cancelClickListener;
    private final View.OnClickListener closeClickListener;
    private final View.OnClickListener confirmClickListener;

    static {
        // Slots 4 to 7 are found by view id; slots 0 to 3 come from the layout's binding tags.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.dunkinbrands.otgo.R.id.dialogContainer, 4);
        VIEWS_WITH_IDS.put(com.dunkinbrands.otgo.R.id.header_image, 5);
        VIEWS_WITH_IDS.put(com.dunkinbrands.otgo.R.id.account_deletion_alert_dialog_header, 6);
        VIEWS_WITH_IDS.put(com.dunkinbrands.otgo.R.id.account_deletion_alert_dialog_content, 7);
    }

    public AccountDeletionAlertDialogBindingImpl(@Nullable final DataBindingComponent component, @NonNull final View root) {
        // mapBindings fills an array of 8 slots, which is the highest index, 7, plus one.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, AccountDeletionAlertDialogBindingImpl.INCLUDED_LAYOUTS, AccountDeletionAlertDialogBindingImpl.VIEWS_WITH_IDS));
    }

    private AccountDeletionAlertDialogBindingImpl(final DataBindingComponent component, final View root, final Object[] bindings) {
        // Zero observable fields; the casts assume slot 0 is the root frame, 1 close, 2 confirm
        // and 3 cancel.
        super(component, root, 0, (ImageButton)bindings[1], (TextView)bindings[7], (TextView)bindings[6], (Button)bindings[2], (ConstraintLayout)bindings[4], (FrameLayout)bindings[0], (ImageView)bindings[5], (TextView)bindings[3]);
        // Clearing the binding tags set at inflation leaves these views with no tag afterward.
        this.closeButton.setTag(null);
        this.confirmButton.setTag(null);
        this.dialogRoot.setTag(null);
        this.cancelButton.setTag(null);
        this.setRootTag(root);
        this.cancelClickListener = new IndexedClickListener(this, 3);
        this.closeClickListener = new IndexedClickListener(this, 1);
        this.confirmClickListener = new IndexedClickListener(this, 2);
        // Sets bit 2 so the first executeBindings attaches the click listeners.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending bit 1, which executeBindings never reads.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean handled;
        // Only variable id 6 is accepted; any other id returns false.
        if (6 == variableId) {
            this.setDialog((AccountDeletionAlertDialog)variable);
            handled = true;
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setDialog(@Nullable final AccountDeletionAlertDialog dialog) {
        this.dialog = dialog;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Notifies observers of property 6, the same id that setVariable accepts.
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving mid-binding sets fresh flags
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 2 is acted on: a new dialog needs no view update because clicks read
        // this.dialog when they happen.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.closeButton.setOnClickListener(this.closeClickListener);
            this.confirmButton.setOnClickListener(this.confirmClickListener);
            this.cancelButton.setOnClickListener(this.cancelClickListener);
        }
    }

    @Override
    public final void onIndexedClick(final int sourceId, final View view) {
        switch (sourceId) {
            case 1: {
                // Reads the dialog at click time; with no dialog set, the click does nothing.
                final AccountDeletionAlertDialog dialog = this.dialog;
                if (dialog != null) {
                    dialog.onDismissClicked();
                }
                break;
            }
            case 2: {
                final AccountDeletionAlertDialog dialog = this.dialog;
                if (dialog != null) {
                    dialog.onConfirmClicked();
                }
                break;
            }
            case 3: {
                // Cancel (index 3) calls the same dismiss handler as close (index 1).
                final AccountDeletionAlertDialog dialog = this.dialog;
                if (dialog != null) {
                    dialog.onDismissClicked();
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }
}
