/*
 * Connects a dialog layout to two variables, a dialog config and a click handler, through a
 * dirty-bit scheme. Each setter stores its variable, sets a bit in mDirtyFlags under the object
 * lock, and requests a rebind. executeBindings then takes a snapshot of the bits and clears them.
 * It writes the texts and icon only when the config bit or the full-rebind bit is set, and the
 * click listeners only when the handler bit or the full-rebind bit is set. The positive and
 * negative listener wrappers are created once and reused, with each pass pointing them at the
 * current handler.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixverix.android.dunkindonuts.dialogs.ChangeScheduleOrderAlertDialog;
import com.dunkinbrands.otgo.R;
import ui.ChangeScheduleOrderAlertDialogBinding;

public class ChangeScheduleOrderDialogBinding extends ChangeScheduleOrderAlertDialogBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the dialogContainer view to slot 7 of the bindings array; the constructor casts that
     * slot to ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    private NegativeClickListener negativeClickListener;
    /**
     * Bit 1 means dialogConfig changed, bit 2 means clickHandler changed, and bit 4 asks for a
     * full rebind. It is read and written only inside synchronized(this).
     */
    private long mDirtyFlags;
    private PositiveClickListener positiveClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.dialogContainer, 7);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4; both masks in executeBindings (5 and 6) include bit 4, so one call
            // reapplies texts, icon and listeners.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // o.AbstractChangeScheduleOrderDialogBinding
    public void setDialogConfig(@Nullable ChangeScheduleOrderAlertDialog.DialogConfig dialogConfig) {
        this.dialogConfig = dialogConfig;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property id 7 is the same id that setVariable routes to setDialogConfig.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override // o.AbstractChangeScheduleOrderDialogBinding
    public void setClickHandler(@Nullable ChangeScheduleOrderAlertDialog.Actions.ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Property id 3 is the same id that setVariable routes to setClickHandler.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (7 == variableId) {
            setDialogConfig((ChangeScheduleOrderAlertDialog.DialogConfig) value);
        } else if (3 == variableId) {
            setClickHandler((ChangeScheduleOrderAlertDialog.Actions.ClickHandler) value);
        } else {
            // Unknown ids return false and leave every field and dirty bit unchanged.
            return false;
        }
        return true;
    }

    public static class PositiveClickListener implements View.OnClickListener {
        private ChangeScheduleOrderAlertDialog.Actions.ClickHandler listener;

        /**
         * Returns null for a null handler, so the caller installs no listener instead of a wrapper
         * whose onClick would dereference null.
         */
        public PositiveClickListener setListener(ChangeScheduleOrderAlertDialog.Actions.ClickHandler handler) {
            this.listener = handler;
            if (handler == null) {
                return null;
            }
            return this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            this.listener.onPositiveButtonClick(view);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Taking the snapshot and resetting the flags in one locked step means a setter that
            // runs during this pass sets fresh bits for the next pass, and those bits are not
            // lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChangeScheduleOrderAlertDialog.DialogConfig dialogConfig = this.dialogConfig;
        ChangeScheduleOrderAlertDialog.Actions.ClickHandler clickHandler = this.clickHandler;
        // Mask 5 is the config bit plus the full-rebind bit. After only setClickHandler, j is 2, 2
        // & 5 is 0, and this branch is skipped.
        long configDirty = j & 5;
        String title;
        String message;
        String positiveText;
        String negativeText;
        int iconRes;
        int iconVisibility;
        if (configDirty != 0) {
            if (dialogConfig != null) {
                positiveText = dialogConfig.getPositiveButtonText();
                message = dialogConfig.getMessage();
                negativeText = dialogConfig.getNegativeButtonText();
                iconRes = dialogConfig.getIconRes();
                title = dialogConfig.getTitle();
            } else {
                // A null config clears all texts and yields icon resource 0. Because 0 is not -1,
                // the icon still ends up VISIBLE.
                iconRes = 0;
                title = null;
                positiveText = null;
                message = null;
                negativeText = null;
            }
            // an icon resource of -1 means the dialog has no icon
            boolean hasIcon = iconRes != -1;
            if (configDirty != 0) {
                if (hasIcon) {
                    j |= 16;
                } else {
                    j |= 8;
                }
            }
            // Example: a config with icon resource -1 gives hasIcon false, so the icon is GONE;
            // any other resource gives VISIBLE.
            iconVisibility = hasIcon ? View.VISIBLE : View.GONE;
        } else {
            iconVisibility = 0;
            iconRes = 0;
            title = null;
            positiveText = null;
            message = null;
            negativeText = null;
        }
        NegativeClickListener negativeListener;
        PositiveClickListener positiveListener;
        // Mask 6 is the handler bit plus the full-rebind bit. Without either bit, or with a null
        // handler, both listeners stay null.
        if ((j & 6) == 0 || clickHandler == null) {
            positiveListener = null;
            negativeListener = null;
        } else {
            // The wrapper is created lazily on the first pass and kept in the field, so later
            // passes only swap the handler inside it.
            NegativeClickListener negativeClickListener = this.negativeClickListener;
            if (negativeClickListener == null) {
                negativeClickListener = new NegativeClickListener();
                this.negativeClickListener = negativeClickListener;
            }
            negativeListener = negativeClickListener.setListener(clickHandler);
            PositiveClickListener positiveClickListener = this.positiveClickListener;
            if (positiveClickListener == null) {
                positiveClickListener = new PositiveClickListener();
                this.positiveClickListener = positiveClickListener;
            }
            positiveListener = positiveClickListener.setListener(clickHandler);
        }
        if ((j & 6) != 0) {
            // The close button and the negative button share one listener, so both call
            // onNegativeButtonClick.
            this.closeButton.setOnClickListener(negativeListener);
            this.positiveButton.setOnClickListener(positiveListener);
            this.negativeButton.setOnClickListener(negativeListener);
        }
        // The texts and icon are written only when the config bit or the full-rebind bit was set,
        // so a handler-only change leaves the displayed content as it was.
        if ((j & 5) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.messageText, message);
            TextViewBindingAdapter.setText(this.positiveButton, positiveText);
            TextViewBindingAdapter.setText(this.negativeButton, negativeText);
            this.iconImage.setVisibility(iconVisibility);
            this.iconImage.setImageResource(iconRes);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (localFieldCount is 0), so there is never a field change
        // to react to.
        return false;
    }

    private ChangeScheduleOrderDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The slot indices come from mapBindings: slot 0 is the root FrameLayout and slot 7 is the
        // container registered in sViewsWithIds.
        super(dataBindingComponent, view, 0, (ImageButton) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (Button) bindings[5], (TextView) bindings[6], (ConstraintLayout) bindings[7], (FrameLayout) bindings[0], (ImageView) bindings[2]);
        // invalidateAll below replaces this value with the full-rebind bit before the first pass
        // runs.
        this.mDirtyFlags = -1L;
        // Clears the tags on each bound view after mapBindings has used them to fill the bindings
        // array.
        this.closeButton.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.rootFrame.setTag(null);
        this.iconImage.setTag(null);
        setRootTag(view);
        // Queues the first executeBindings so the views show the current variables before any
        // setter is called.
        invalidateAll();
    }

    public static class NegativeClickListener implements View.OnClickListener {
        private ChangeScheduleOrderAlertDialog.Actions.ClickHandler listener;

        public NegativeClickListener setListener(ChangeScheduleOrderAlertDialog.Actions.ClickHandler handler) {
            this.listener = handler;
            if (handler == null) {
                return null;
            }
            return this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            this.listener.onNegativeButtonClick(view);
        }
    }

    public ChangeScheduleOrderDialogBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Asks mapBindings for 8 slots, covering indices 0 through 7 used by the private
        // constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, includedLayouts, sViewsWithIds));
    }
}
