/*
 * Binds the existing-scheduled-order alert dialog layout. A DialogConfig supplies the texts,
 * visibilities and icon, and a DialogState supplies the click listeners. Each setter stores its
 * variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock and updates only the views whose inputs changed. Bit 1 marks the
 * config, bit 2 the state and bit 4 everything, so the masks 5 and 6 select config-driven and
 * state-driven work.
 */
package o;

public class ExistingScheduleOrderAlertDialogBinding extends FragmentExistingScheduledOrderAlertDialogBinding {
    /**
     * Views located by id instead of by binding tag; dialogContainer fills slot 7 of the bindings
     * array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private long mDirtyFlags;
    private ExistingScheduleOrderAlertDialogBinding.CloseButtonListener mDialogStateOnCloseButtonClickAndroidViewViewOnClickListener;
    private ExistingScheduleOrderAlertDialogBinding.NegativeButtonListener mDialogStateOnNegativeButtonClickAndroidViewViewOnClickListener;
    private ExistingScheduleOrderAlertDialogBinding.PositiveButtonListener mDialogStateOnPositiveButtonClickAndroidViewViewOnClickListener;
    
    static {
        includes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        ExistingScheduleOrderAlertDialogBinding.sViewsWithIds.put(com.dunkinbrands.otgo.R.id.dialogContainer, 7);
    }
    
    public ExistingScheduleOrderAlertDialogBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // mapBindings fills an 8-slot array indexed by binding slot, and the private constructor
        // casts those slots into the parent's view fields.
        this(bindingComponent, root, ExistingScheduleOrderAlertDialogBinding.mapBindings(bindingComponent, root, 8, ExistingScheduleOrderAlertDialogBinding.includes, ExistingScheduleOrderAlertDialogBinding.sViewsWithIds));
    }
    
    private ExistingScheduleOrderAlertDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageButton) bindings[1], (android.widget.TextView) bindings[6], (android.widget.Button) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (android.widget.FrameLayout) bindings[0], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
        // Every bit is set here, and invalidateAll below immediately replaces the value with 4.
        this.mDirtyFlags = -1;
        // Clears the layout tags that mapBindings used to find these views. The parent names the
        // views by position: titleText (binding_6) is the negative button, doneButton the positive
        // one, subtitleText the title.
        this.closeButton.setTag(null);
        this.titleText.setTag(null);
        this.doneButton.setTag(null);
        this.frame.setTag(null);
        this.imageView.setTag(null);
        this.subtitleText.setTag(null);
        this.messageText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 matches both masks 5 and 6, so the next pass rebinds the config views and
                // the state views.
                this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            this.setDialogConfig((com.ixverix.android.dunkindonuts.dialogs.ExistingScheduleOrderAlertDialog.DialogConfig) variable);
        }
        else if (3 == variableId) {
            this.setDialogState((com.ixverix.android.dunkindonuts.dialogs.ExistingScheduleOrderAlertDialog.DialogCallbacks.DialogState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setDialogConfig(@androidx.annotation.Nullable com.ixverix.android.dunkindonuts.dialogs.ExistingScheduleOrderAlertDialog.DialogConfig DialogConfig) {
        // The field is assigned before the dirty bit is set, so the pass started by requestRebind
        // reads the new config.
        this.dialogConfig = DialogConfig;
        synchronized(this) {
                this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }
    
    @Override
    public void setDialogState(@androidx.annotation.Nullable com.ixverix.android.dunkindonuts.dialogs.ExistingScheduleOrderAlertDialog.DialogCallbacks.DialogState DialogState) {
        this.dialogState = DialogState;
        synchronized(this) {
                this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String dialogConfigTitle = null;
        int dialogConfigIconId = 0;
        java.lang.String dialogConfigPositiveTxt = null;
        int dialogConfigPositiveTxtLength = 0;
        java.lang.String dialogConfigNegativeTxt = null;
        int dialogConfigNegativeTxtLength = 0;
        java.lang.String dialogConfigMessage = null;
        int negativeButtonVisibility = 0;
        int positiveButtonVisibility = 0;
        int iconViewVisibility = 0;
        boolean iconViewVISIBLE = false;
        boolean positiveButtonVISIBLE = false;
        boolean negativeButtonVISIBLE = false;
        ExistingScheduleOrderAlertDialogBinding.CloseButtonListener closeButtonListener = null;
        ExistingScheduleOrderAlertDialogBinding.CloseButtonListener dialogStateOnCloseButtonClick = null;
        ExistingScheduleOrderAlertDialogBinding.NegativeButtonListener negativeButtonListener = null;
        ExistingScheduleOrderAlertDialogBinding.NegativeButtonListener dialogStateOnNegativeButtonClick = null;
        ExistingScheduleOrderAlertDialogBinding.PositiveButtonListener positiveButtonListener = null;
        ExistingScheduleOrderAlertDialogBinding.PositiveButtonListener dialogStateOnPositiveButtonClick = null;
        // Flags are taken and cleared under the lock. A setter that runs during this pass sets
        // fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        com.ixverix.android.dunkindonuts.dialogs.ExistingScheduleOrderAlertDialog.DialogConfig dialogConfig = this.dialogConfig;
        com.ixverix.android.dunkindonuts.dialogs.ExistingScheduleOrderAlertDialog.DialogCallbacks.DialogState dialogState = this.dialogState;
        // With a null config every text stays null and every length stays 0, so both buttons get
        // GONE.
        if ((dirtyFlags & 5)  != 0) {
            if (dialogConfig != null) {
                // read dialogConfig.positiveText
                dialogConfigPositiveTxt = dialogConfig.getPositiveText();
                // read dialogConfig.title
                dialogConfigTitle = dialogConfig.getTitle();
                // read dialogConfig.negativeText
                dialogConfigNegativeTxt = dialogConfig.getNegativeText();
                // read dialogConfig.iconId
                dialogConfigIconId = dialogConfig.getIconId();
                // read dialogConfig.message
                dialogConfigMessage = dialogConfig.getMessage();
            }
            // read dialogConfig.positiveText.length()
            dialogConfigPositiveTxtLength = dialogConfigPositiveTxt != null ? dialogConfigPositiveTxt.length() : 0;
            // read dialogConfig.negativeText.length()
            dialogConfigNegativeTxtLength = dialogConfigNegativeTxt != null ? dialogConfigNegativeTxt.length() : 0;
            // read dialogConfig.iconId != -1
            iconViewVISIBLE = dialogConfigIconId != -1;
            if ((dirtyFlags & 5) != 0) {
                if (iconViewVISIBLE) {
                    dirtyFlags |= 16;
                }
                else {
                    dirtyFlags |= 8;
                }
            }
            // read dialogConfig.positiveText.length() > 0
            positiveButtonVISIBLE = dialogConfigPositiveTxtLength > 0;
            // read dialogConfig.negativeText.length() > 0
            negativeButtonVISIBLE = dialogConfigNegativeTxtLength > 0;
            // read dialogConfig.iconId != -1 ? View.VISIBLE : View.GONE
            iconViewVisibility = iconViewVISIBLE ? android.view.View.VISIBLE : android.view.View.GONE;
            if ((dirtyFlags & 5) != 0) {
                if (positiveButtonVISIBLE) {
                    dirtyFlags |= 256;
                }
                else {
                    dirtyFlags |= 128;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (negativeButtonVISIBLE) {
                    dirtyFlags |= 64;
                }
                else {
                    dirtyFlags |= 32;
                }
            }
            // read dialogConfig.positiveText.length() > 0 ? View.VISIBLE : View.GONE
            positiveButtonVisibility = positiveButtonVISIBLE ? android.view.View.VISIBLE : android.view.View.GONE;
            // read dialogConfig.negativeText.length() > 0 ? View.VISIBLE : View.GONE
            negativeButtonVisibility = negativeButtonVISIBLE ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Each listener object is created once per binding and afterwards only re-pointed at the
        // current DialogState.
        if ((dirtyFlags & 6) != 0) {
            // With a null state all three click locals stay null, so the views below lose their
            // listeners.
            if (dialogState != null) {
                // read dialogState::onCloseButtonClick
                closeButtonListener = this.mDialogStateOnCloseButtonClickAndroidViewViewOnClickListener;
                if (closeButtonListener == null) {
                    closeButtonListener = new ExistingScheduleOrderAlertDialogBinding.CloseButtonListener();
                    this.mDialogStateOnCloseButtonClickAndroidViewViewOnClickListener = closeButtonListener;
                }
                dialogStateOnCloseButtonClick = closeButtonListener.setState(dialogState);
                // read dialogState::onNegativeButtonClick
                negativeButtonListener = this.mDialogStateOnNegativeButtonClickAndroidViewViewOnClickListener;
                if (negativeButtonListener == null) {
                    negativeButtonListener = new ExistingScheduleOrderAlertDialogBinding.NegativeButtonListener();
                    this.mDialogStateOnNegativeButtonClickAndroidViewViewOnClickListener = negativeButtonListener;
                }
                dialogStateOnNegativeButtonClick = negativeButtonListener.setState(dialogState);
                // read dialogState::onPositiveButtonClick
                positiveButtonListener = this.mDialogStateOnPositiveButtonClickAndroidViewViewOnClickListener;
                if (positiveButtonListener == null) {
                    positiveButtonListener = new ExistingScheduleOrderAlertDialogBinding.PositiveButtonListener();
                    this.mDialogStateOnPositiveButtonClickAndroidViewViewOnClickListener = positiveButtonListener;
                }
                dialogStateOnPositiveButtonClick = positiveButtonListener.setState(dialogState);
            }
        }
        if ((dirtyFlags & 6) != 0) {
            // This runs whenever bit 2 or 4 is set, including when the state was cleared to null.
            this.closeButton.setOnClickListener(dialogStateOnCloseButtonClick);
            this.titleText.setOnClickListener(dialogStateOnNegativeButtonClick);
            this.doneButton.setOnClickListener(dialogStateOnPositiveButtonClick);
        }
        if ((dirtyFlags & 5) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dialogConfigNegativeTxt);
            // Example: a text of length 6 makes the button VISIBLE, while an empty or null text
            // makes it GONE.
            this.titleText.setVisibility(negativeButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doneButton, dialogConfigPositiveTxt);
            this.doneButton.setVisibility(positiveButtonVisibility);
            // An iconId of -1 gives GONE; any other id, including the 0 left by a null config,
            // gives VISIBLE.
            this.imageView.setVisibility(iconViewVisibility);
            this.imageView.setImageResource(dialogConfigIconId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, dialogConfigTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, dialogConfigMessage);
        }
    }
    // Listener Stub Implementations
    public static class CloseButtonListener implements android.view.View.OnClickListener{
        /**
         * Replaced on each binding pass and read on every click.
         */
        private com.ixverix.android.dunkindonuts.dialogs.ExistingScheduleOrderAlertDialog.DialogCallbacks.DialogState state;
        /**
         * Returns null for a null state, so the binding installs no listener rather than one whose
         * onClick would dereference null.
         */
        public ExistingScheduleOrderAlertDialogBinding.CloseButtonListener setState(com.ixverix.android.dunkindonuts.dialogs.ExistingScheduleOrderAlertDialog.DialogCallbacks.DialogState state) {
            this.state = state;
            return ((state == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View view) {
            // Installed only when setState returned this object, so the state is non-null on
            // click.
            this.state.onCloseButtonClick(view);
        }
    }
    /**
     * Same caching and null rule as CloseButtonListener; forwards to onNegativeButtonClick and is
     * bound to titleText.
     */
    public static class NegativeButtonListener implements android.view.View.OnClickListener{
        private com.ixverix.android.dunkindonuts.dialogs.ExistingScheduleOrderAlertDialog.DialogCallbacks.DialogState state;
        public ExistingScheduleOrderAlertDialogBinding.NegativeButtonListener setState(com.ixverix.android.dunkindonuts.dialogs.ExistingScheduleOrderAlertDialog.DialogCallbacks.DialogState state) {
            this.state = state;
            return ((state == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View view) {
            this.state.onNegativeButtonClick(view);
        }
    }
    /**
     * Same pattern again; forwards to onPositiveButtonClick and is bound to doneButton.
     */
    public static class PositiveButtonListener implements android.view.View.OnClickListener{
        private com.ixverix.android.dunkindonuts.dialogs.ExistingScheduleOrderAlertDialog.DialogCallbacks.DialogState state;
        public ExistingScheduleOrderAlertDialogBinding.PositiveButtonListener setState(com.ixverix.android.dunkindonuts.dialogs.ExistingScheduleOrderAlertDialog.DialogCallbacks.DialogState state) {
            this.state = state;
            return ((state == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View view) {
            this.state.onPositiveButtonClick(view);
        }
    }
}
