/*
 * Binds a rectangular form field whose only variable is a handler, wiring the handler's clear
 * action to the clear button. setHandler stores the handler, sets dirty bit 1 and schedules a
 * rebind, while invalidateAll sets bit 2. executeBindings takes and resets the flags under the
 * lock. Then, if either bit is set, it points the clear button at a reused ClearClickListener
 * holding the current handler, or at null when there is none.
 */
package app;

import common.FormFieldRectangleEditTextBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditTextNew;
import com.google.android.material.textfield.TextInputLayout;

public class FormFieldRectangleEditTextBindingImpl extends FormFieldRectangleEditTextBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap;
    /**
     * Created lazily on the first bind that has a handler, then reused with only its handler
     * replaced.
     */
    private ClearClickListener listener;
    private long vmayChange;

    /**
     * Click listener that forwards clear clicks to the handler it currently holds.
     */
    public static class ClearClickListener implements View.OnClickListener {
        private FormFieldRectangleEditTextNew.FormFieldRectangleEditTextHandler handler;

        public ClearClickListener setValue(FormFieldRectangleEditTextNew.FormFieldRectangleEditTextHandler handler) {
            this.handler = handler;
            // Returns null for a null handler, so the caller can pass the result straight to
            // setOnClickListener and so remove the button's listener.
            return handler == null ? null : this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            this.handler.onClearClicked(view);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Views with ids but no binding tags take slots 3 through 8; slots 0 to 2 hold the tagged
        // views whose tags the constructor clears.
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.textLayout, 3);
        viewIdMap.put(com.pelvinex.R.id.text, 4);
        viewIdMap.put(com.dunkinbrands.otgo.R.id.iconLayout, 5);
        viewIdMap.put(com.dunkinbrands.otgo.R.id.sideImage, 6);
        viewIdMap.put(com.dunkinbrands.otgo.R.id.showHidePassword, 7);
        viewIdMap.put(com.pelvinex.R.id.icon, 8);
    }

    public FormFieldRectangleEditTextBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View[] views) {
        // Nine slots are used, matching the highest mapped index of 8.
        this(dataBindingComponent, views, mapBindings(dataBindingComponent, views, 9, includedLayouts, viewIdMap));
    }

    private FormFieldRectangleEditTextBindingImpl(DataBindingComponent dataBindingComponent, View[] views, Object[] objArr) {
        super(dataBindingComponent, views[0], 0, (ImageButton) objArr[1], (ConstraintLayout) objArr[0], (AppCompatTextView) objArr[2], (androidx.appcompat.widget.AppCompatImageView) objArr[8], (LinearLayoutCompat) objArr[5], (AppCompatCheckBox) objArr[7], (androidx.appcompat.widget.AppCompatImageView) objArr[6], (androidx.appcompat.widget.AppCompatEditText) objArr[4], (TextInputLayout) objArr[3]);
        this.vmayChange = -1L;
        this.clearButton.setTag(null);
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        // The root tag is set on every view in the array.
        setRootTag(views);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.vmayChange = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.vmayChange != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 11 is the handler variable's id; any other id returns false.
        if (11 == variableId) {
            setHandler((FormFieldRectangleEditTextNew.FormFieldRectangleEditTextHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override // app.FormFieldRectangleEditTextBinding
    public void setHandler(@Nullable FormFieldRectangleEditTextNew.FormFieldRectangleEditTextHandler handler) {
        this.handler = handler;
        synchronized (this) {
            this.vmayChange |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.vmayChange;
            this.vmayChange = 0L;
        }
        FormFieldRectangleEditTextNew.FormFieldRectangleEditTextHandler handler = this.handler;
        // Mask 3 covers both the handler bit and the invalidation bit. For example, dirty 1 after
        // setHandler gives changed 1 and rewires the button, while dirty 0 gives 0 and leaves it
        // untouched.
        long changed = 3 & dirty;
        View.OnClickListener onClickListener = null;
        // With no handler the listener stays null, so the button's previous listener is removed
        // rather than left pointing at an old handler.
        if (changed != 0 && handler != null) {
            ClearClickListener clickListener = this.listener;
            if (clickListener == null) {
                clickListener = new ClearClickListener();
                this.listener = clickListener;
            }
            onClickListener = clickListener.setValue(handler);
        }
        if (changed != 0) {
            this.clearButton.setOnClickListener(onClickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }
}
