package o;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixverix.android.dunkindonuts.dialogs.CyclicSuccessDialog;
import app.CyclicSuccessDialogBinding;

public class CyclicSuccessDialogBindingImpl extends CyclicSuccessDialogBinding {

    private ClickListenerImpl clickListenerImpl;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private onTransact confirmClickListener;

    static {
        // Slots 9 to 11 are found by id. Slots 0 to 8 are tagged views in the layout, so 12 slots
        // are mapped.
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.dialogContainer, 9);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.success_image, 10);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.success_bonus_msg, 11);
    }

    public CyclicSuccessDialogBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private CyclicSuccessDialogBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Arguments follow the superclass parameter order, not slot order.
        super(dataBindingComponent, view, 0, (AppCompatTextView) views[4], (LinearLayoutCompat) views[3],
                (androidx.appcompat.widget.AppCompatImageButton) views[1],
                (androidx.appcompat.widget.AppCompatButton) views[8], (ConstraintLayout) views[9], (FrameLayout) views[0],
                (AppCompatTextView) views[5], (androidx.appcompat.widget.AppCompatImageView) views[2],
                (AppCompatTextView) views[6], (AppCompatTextView) views[7], (AppCompatTextView) views[11], (FrameLayout) views[10]);
        // All bits are set so the binding counts as dirty before invalidateAll runs.
        this.mDirtyFlags = -1;
        // Tagged views must have their tags cleared before setRootTag, or they would be mapped
        // again.
        this.actionButton.setTag(null);
        this.wrapper.setTag(null);
        this.closeButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.body.setTag(null);
        this.footer.setTag(null);
        this.iconView.setTag(null);
        this.header.setTag(null);
        this.message.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 stands for everything. The masks 5 (config) and 6 (handler) include it, so
            // both blocks rebind.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 7 is the dialog config and id 3 is the click handler. Any other id returns
        // false so the caller knows it was not handled.
        if (7 == variableId) {
            setDialogConfig((CyclicSuccessDialog.DialogConfig) variable);
        } else if (3 != variableId) {
            return false;
        } else {
            setHandler((CyclicSuccessDialog.INotificationSideChannel.ClickHandler) variable);
        }
        return true;
    }

    @Override
    public void setDialogConfig(@Nullable CyclicSuccessDialog.DialogConfig dialogConfig) {
        // The field is set before its dirty bit is raised, so the rebind reads the new value.
        this.dialogConfig = dialogConfig;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable CyclicSuccessDialog.INotificationSideChannel.ClickHandler handler) {
        // The handler is stored before bit 2 is set and a rebind is requested.
        this.handler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    // Dirty bit 1: dialog config changed, bit 2: click handler changed.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock. A setter that runs during binding
            // sets fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CyclicSuccessDialog.DialogConfig dialogConfig = this.dialogConfig;
        CyclicSuccessDialog.INotificationSideChannel.ClickHandler handler = this.handler;
        long configFlags = dirtyFlags & 5L;
        ClickListenerImpl clickListener = null;
        String secondaryText;
        String messageText;
        String headlineText;
        int emptyMessageVisibility;
        boolean hasMessage;
        if (configFlags != 0L) {
            if (dialogConfig != null) {
                secondaryText = dialogConfig.asInterface();
                messageText = dialogConfig.INotificationSideChannel();
            } else {
                messageText = null;
                secondaryText = null;
            }
            boolean isEmpty = TextUtils.isEmpty(messageText);
            if (configFlags != 0L) {
                // These bits only record which branch was taken. Of all the extra bits, only
                // 0x1000 is read later.
                dirtyFlags |= isEmpty ? 1040L : 520L;
            }
            headlineText = this.footer.getResources().getString(isEmpty ? com.dunkinbrands.otgo.R.string.what_a_run : com.dunkinbrands.otgo.R.string.look_at_u_go);
            // With an empty message the empty-message view and the secondary text become visible
            // (0) and the headline switches string. Otherwise both are set to GONE (8).
            emptyMessageVisibility = isEmpty ? 0 : 8;
            hasMessage = !isEmpty;
            if ((dirtyFlags & 5L) != 0L) {
                if (!isEmpty) {
                    // 0x1000 is set only for a non-empty message, so the length check below runs
                    // only then. This must be set before that check.
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            messageText = null;
            headlineText = null;
            secondaryText = null;
            emptyMessageVisibility = 0;
            hasMessage = false;
        }
        onTransact confirmListener;
        // Listeners are built only when a handler exists. Otherwise null is bound, which clears
        // both buttons.
        if ((dirtyFlags & 6L) != 0L && handler != null) {
            // Listener objects are created once and reused; each bind only swaps their target
            // handler.
            ClickListenerImpl listenerImpl = this.clickListenerImpl;
            if (listenerImpl == null) {
                listenerImpl = new ClickListenerImpl();
                this.clickListenerImpl = listenerImpl;
            }
            clickListener = listenerImpl.setListener(handler);
            onTransact confirmImpl = this.confirmClickListener;
            if (confirmImpl == null) {
                confirmImpl = new onTransact();
                this.confirmClickListener = confirmImpl;
            }
            confirmListener = confirmImpl.INotificationSideChannel(handler);
        } else {
            confirmListener = null;
        }
        // A message of at most three characters is shown in its own view.
        int isShort;
        if ((0x1000L & dirtyFlags) != 0L && (messageText == null || messageText.length() <= 3)) {
            isShort = 1;
        } else {
            isShort = 0;
        }
        long visibilityFlags = dirtyFlags & 5L;
        int shortMessageVisibility;
        int longMessageVisibility;
        if (visibilityFlags != 0L) {
            // An empty message is never treated as short.
            if (!hasMessage) {
                isShort = 0;
            }
            if (visibilityFlags != 0L) {
                // Record bits only; nothing reads them afterwards.
                dirtyFlags |= isShort != 0 ? 320L : 160L;
            }
            // For example, the message "12" shows the short view (0) and hides the long one (8),
            // while "1234" does the reverse.
            shortMessageVisibility = isShort != 0 ? 0 : 8;
            longMessageVisibility = isShort != 0 ? 8 : 0;
        } else {
            longMessageVisibility = 0;
            shortMessageVisibility = 0;
        }
        // View text and visibility are written only when the config or a full invalidate is
        // pending.
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.actionButton, messageText);
            this.wrapper.setVisibility(shortMessageVisibility);
            TextViewBindingAdapter.setText(this.footer, headlineText);
            this.iconView.setVisibility(longMessageVisibility);
            this.header.setVisibility(emptyMessageVisibility);
            TextViewBindingAdapter.setText(this.message, secondaryText);
            this.message.setVisibility(emptyMessageVisibility);
        }
        // Click listeners are rebound only when the handler or a full invalidate is pending.
        if ((dirtyFlags & 6L) != 0L) {
            this.closeButton.setOnClickListener(clickListener);
            this.secondaryButton.setOnClickListener(confirmListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Forwards clicks to the handler's asBinder. onClick assumes a handler was set, which
     * setListener-style binding ensures by returning null for a null handler.
     */
    public static class onTransact implements View.OnClickListener {
        private CyclicSuccessDialog.INotificationSideChannel.ClickHandler listener;

        /**
         * Returning null for a null handler makes the view end up with no listener instead of one
         * that would fail on click.
         */
        public onTransact INotificationSideChannel(CyclicSuccessDialog.INotificationSideChannel.ClickHandler handler) {
            this.listener = handler;
            if (handler == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.listener.asBinder(view);
        }
    }

    /**
     * Forwards clicks to the handler's onTransact and is bound to the asBinder view. The confirm
     * listener above is bound to the other button.
     */
    public static class ClickListenerImpl implements View.OnClickListener {
        private CyclicSuccessDialog.INotificationSideChannel.ClickHandler listener;

        public ClickListenerImpl setListener(CyclicSuccessDialog.INotificationSideChannel.ClickHandler handler) {
            this.listener = handler;
            if (handler == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.listener.onTransact(view);
        }
    }
}
