/*
 * Keeps a dialog's views in step with two bound values, a DialogConfig and a ButtonCallback.
 * Setting either value records a bit in dirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and updates only the affected views. Config changes set the texts
 * and the visibility of the negative button and the do-not-show row, and callback changes rewire
 * the click handlers. Three small listener classes, cached per binding, forward clicks to the
 * callback.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixverix.android.dunkindonuts.dialogs.GenericDialogWithRadioButton;
import o.AutoReloadAlertDialogBinding;

public class GenericRadioDialogBindingImpl extends AutoReloadAlertDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.dialogContainer, 7);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.rl_do_not_show, 8);
    }

    /**
     * Bit 0x1 means the config changed, 0x2 the callback changed, and 0x4 means everything; the
     * starting value of -1 marks all bits until the constructor's invalidateAll replaces it with
     * 0x4.
     */
    private long dirtyFlags = -1;
    /**
     * The listeners are reused across rebinds, so binding a new callback re-points the existing
     * objects instead of allocating new ones.
     */
    private PrimaryClickListener primaryListenerCache;
    private SecondaryClickListener secondaryListenerCache;
    private TertiaryClickListener tertiaryListenerCache;

    public GenericRadioDialogBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Nine slots cover indices 0 to 8: six views tagged in the layout plus the two ids above
        // and the root at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private GenericRadioDialogBindingImpl(final DataBindingComponent bindingComponent, @NonNull final View root, @Nullable final Object[] bindings) {
        // Each array index must match the position the super constructor expects, e.g. 0 is the
        // root FrameLayout, 1 the close button and 3 the do-not-show checkbox.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[6], (Button) bindings[5], (ConstraintLayout) bindings[7], (FrameLayout) bindings[0], (ImageButton) bindings[1], (RelativeLayout) bindings[8], (CheckBox) bindings[3]);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.dialogContainer.setTag(null);
        this.closeButton.setTag(null);
        this.doNotShowLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 already falls inside both the 0x5 and 0x6 masks
            // used by executeBindings.
            dirtyFlags = 0x4L;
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
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // These ids match the ones passed to notifyPropertyChanged below; any other id leaves the
        // binding untouched and reports false.
        if (7 == variableId) {
            setDialogConfig((GenericDialogWithRadioButton.DialogConfig) variable);
        } else if (3 == variableId) {
            setCancelListener((GenericDialogWithRadioButton.Callbacks.ButtonCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialogConfig(@Nullable final GenericDialogWithRadioButton.DialogConfig DialogConfig) {
        this.dialogConfig = DialogConfig;
        synchronized (this) {
            // The field is written before the bit is set, so a rebind that reads this bit also
            // sees the new config.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setCancelListener(@Nullable final GenericDialogWithRadioButton.Callbacks.ButtonCallback cancel) {
        this.cancelListener = cancel;
        synchronized (this) {
            // Bit 0x2 later selects only the listener branch of executeBindings.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No bound value is observable, so a field change never requires a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during binding sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final GenericDialogWithRadioButton.DialogConfig DialogConfig = dialogConfig;
        int doNotShowVisibility = 0;
        String negativeText = null;
        int negativeVisibility = 0;
        String title = null;
        String primaryText = null;
        GenericDialogWithRadioButton.Callbacks.ButtonCallback cancelListener = this.cancelListener;
        boolean negativeVisible = false;
        String message = null;
        boolean doNotShowVisible = false;
        PrimaryClickListener primaryClickListener = null;
        SecondaryClickListener secondaryClickListener = null;
        TertiaryClickListener tertiaryClickListener = null;
        // After only setDialogConfig the flags are 0x1: 0x1 & 0x5 is nonzero, so the texts are
        // refreshed, while 0x1 & 0x6 is zero, so the listeners stay as they are. A null config
        // leaves every text null and both rows hidden.
        if ((dirtyFlags & 0x5L) != 0) {
            if (DialogConfig != null) {
                doNotShowVisible = DialogConfig.isDoNotShowVisible();
                negativeText = DialogConfig.getNegativeText();
                title = DialogConfig.getTitle();
                primaryText = DialogConfig.getPrimaryText();
                message = DialogConfig.getMessage();
                negativeVisible = DialogConfig.isNegativeButtonVisible();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (doNotShowVisible) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (negativeVisible) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // View.VISIBLE when shown, View.GONE otherwise
            doNotShowVisibility = ((doNotShowVisible) ? (0) : (8));
            negativeVisibility = ((negativeVisible) ? (0) : (8));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null callback all three listeners stay null, so the setOnClickListener calls
            // below remove the existing handlers.
            if (cancelListener != null) {
                PrimaryClickListener primaryCache = primaryListenerCache;
                if (primaryCache == null) {
                    primaryCache = new PrimaryClickListener();
                    primaryListenerCache = primaryCache;
                }
                // bind returns the same cached object, now pointing at the new callback.
                primaryClickListener = primaryCache.bind(cancelListener);
                SecondaryClickListener secondaryCache = secondaryListenerCache;
                if (secondaryCache == null) {
                    secondaryCache = new SecondaryClickListener();
                    secondaryListenerCache = secondaryCache;
                }
                secondaryClickListener = secondaryCache.bind(cancelListener);
                TertiaryClickListener tertiaryCache = tertiaryListenerCache;
                if (tertiaryCache == null) {
                    tertiaryCache = new TertiaryClickListener();
                    tertiaryListenerCache = tertiaryCache;
                }
                tertiaryClickListener = tertiaryCache.bind(cancelListener);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.messageText, message);
            TextViewBindingAdapter.setText(this.positiveButton, primaryText);
            TextViewBindingAdapter.setText(this.negativeButton, negativeText);
            this.negativeButton.setVisibility(negativeVisibility);
            this.doNotShowLayout.setVisibility(doNotShowVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The positive button and the close button both send clicks to onDismissClick, the
            // negative button to onNegativeClick, and the do-not-show row to onDoNotShowClick.
            this.positiveButton.setOnClickListener(secondaryClickListener);
            this.negativeButton.setOnClickListener(tertiaryClickListener);
            this.closeButton.setOnClickListener(secondaryClickListener);
            this.doNotShowLayout.setOnClickListener(primaryClickListener);
        }
    }

    /**
     * Forwards clicks to onDoNotShowClick; onClick can rely on a non-null callback, because bind
     * returns null, and so nothing gets attached, when the callback is null.
     */
    public static class PrimaryClickListener implements View.OnClickListener {
        private GenericDialogWithRadioButton.Callbacks.ButtonCallback listener;

        public PrimaryClickListener bind(final GenericDialogWithRadioButton.Callbacks.ButtonCallback value) {
            this.listener = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(final View arg0) {
            this.listener.onDoNotShowClick(arg0);
        }
    }

    /**
     * Forwards clicks to onDismissClick; it serves both the positive and the close button.
     */
    public static class SecondaryClickListener implements View.OnClickListener {
        private GenericDialogWithRadioButton.Callbacks.ButtonCallback listener;

        public SecondaryClickListener bind(final GenericDialogWithRadioButton.Callbacks.ButtonCallback value) {
            this.listener = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(final View arg0) {
            this.listener.onDismissClick(arg0);
        }
    }

    /**
     * Forwards clicks from the negative button to onNegativeClick.
     */
    public static class TertiaryClickListener implements View.OnClickListener {
        private GenericDialogWithRadioButton.Callbacks.ButtonCallback listener;

        public TertiaryClickListener bind(final GenericDialogWithRadioButton.Callbacks.ButtonCallback value) {
            this.listener = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(final View arg0) {
            this.listener.onNegativeClick(arg0);
        }
    }
}
