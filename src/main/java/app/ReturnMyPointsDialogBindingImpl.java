/*
 * Binds a points-return dialog whose single variable is a click handler. Setting the handler marks
 * dirty bit 1 and schedules a rebind, while invalidateAll marks bit 2. When either bit is pending,
 * executeBindings routes the close button and the dismiss text through one reused dismiss
 * listener, and the continue button through a reused continue listener, each holding the current
 * handler. A null handler clears all three listeners.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.dialogs.ReturnMyPointsDialog;

public class ReturnMyPointsDialogBindingImpl extends ReturnMyPointsDialogBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap;

    @Nullable
    private DismissClickListener dismissClickListener;
    private long dirtyFlags;
    private ContinueClickListener continueClickListener;

    /**
     * Forwards a click to the handler's dismiss action; the close button and the dismiss text
     * share it.
     */
    public static class DismissClickListener implements View.OnClickListener {
        private ReturnMyPointsDialog.Actions.ClickHandler handler;

        public DismissClickListener setValue(ReturnMyPointsDialog.Actions.ClickHandler clickHandler) {
            this.handler = clickHandler;
            // A null handler yields null, so the views' listeners are removed.
            return clickHandler == null ? null : this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            this.handler.dismiss(view);
        }
    }

    /**
     * Forwards a click to the handler's continue action for the continue button.
     */
    public static class ContinueClickListener implements View.OnClickListener {
        private ReturnMyPointsDialog.Actions.ClickHandler handler;

        public ContinueClickListener setValue(ReturnMyPointsDialog.Actions.ClickHandler clickHandler) {
            this.handler = clickHandler;
            return clickHandler == null ? null : this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            this.handler.continueClick(view);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Untagged views with ids take slots 4 to 8; slots 0 to 3 hold the four tagged views whose
        // tags the constructor clears.
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.return_my_points_dialog_header_tv, 4);
        viewIdMap.put(com.dunkinbrands.otgo.R.id.return_my_points_layout, 5);
        viewIdMap.put(com.dunkinbrands.otgo.R.id.return_my_points_dialog_title_tv, 6);
        viewIdMap.put(com.dunkinbrands.otgo.R.id.return_my_points_account_tv, 7);
        viewIdMap.put(com.dunkinbrands.otgo.R.id.return_my_points_description_tv, 8);
    }

    public ReturnMyPointsDialogBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View view) {
        // Nine slots are used, up to the highest mapped index of 8.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, includedLayouts, viewIdMap));
    }

    private ReturnMyPointsDialogBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[0], (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[8], (ImageButton) objArr[1], (Button) objArr[2], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[6], (LinearLayoutCompat) objArr[5]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.closeButton.setTag(null);
        this.continueButton.setTag(null);
        this.dismissText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind; bit 1 is set by setHandler.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 3 is the handler variable's id; any other id returns false.
        if (3 == variableId) {
            setHandler((ReturnMyPointsDialog.Actions.ClickHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override // app.ReturnMyPointsDialogBinding
    public void setHandler(@Nullable ReturnMyPointsDialog.Actions.ClickHandler clickHandler) {
        this.handler = clickHandler;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ReturnMyPointsDialog.Actions.ClickHandler clickHandler = this.handler;
        // Mask 3 selects both bits. A handler change alone (dirty 1) or a full invalidation (dirty
        // 2) gives a nonzero value and rewires the buttons; dirty 0 leaves them as they are.
        long changed = 3 & dirty;
        DismissClickListener dismissListener;
        ContinueClickListener continueListener;
        if (changed != 0 && clickHandler != null) {
            DismissClickListener dismissImpl = this.dismissClickListener;
            if (dismissImpl == null) {
                dismissImpl = new DismissClickListener();
                this.dismissClickListener = dismissImpl;
            }
            dismissListener = dismissImpl.setValue(clickHandler);
            ContinueClickListener continueImpl = this.continueClickListener;
            if (continueImpl == null) {
                continueImpl = new ContinueClickListener();
                this.continueClickListener = continueImpl;
            }
            continueListener = continueImpl.setValue(clickHandler);
        } else {
            dismissListener = null;
            continueListener = null;
        }
        // Listeners are assigned only when something changed, and null ones clear the buttons'
        // previous listeners, so a cleared handler is no longer called.
        if (changed != 0) {
            this.closeButton.setOnClickListener(dismissListener);
            this.continueButton.setOnClickListener(continueListener);
            this.dismissText.setOnClickListener(dismissListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }
}
