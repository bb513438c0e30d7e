/*
 * Wires a form field's clear button to a handler variable, for a field built from several root
 * views. It maps eight view slots and clears the binding tags of the seven tagged views.
 * setHandler or setVariable stores the handler and sets dirty bit 1, and invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under the lock. When either bit was set, it attaches
 * a reused HandlerClickListener aimed at the handler, or a null listener when the handler is null.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import android.widget.CheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixverix.android.dunkindonuts.views.FormFieldEditTextNew;

/**
 * Binding of form_field_edit_text_new (the mapper builds it from the merge layout's root views).
 * Binds one variable, the handler (id 11), to the button's click listener.
 */
public class FormFieldBindingImpl extends common.FormFieldEditTextNewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private HandlerClickListener clickListener;
    private long dirtyFlags;

    static {
        // Slot 7 is filled by this view id; slots 0 to 6 come from the views' binding tags.
        sViewsWithIds.put(com.pelvinex.R.id.text, 7);
    }

    public FormFieldBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View[] viewArr) {
        // Eight slots: the seven tagged views plus the view found by id.
        this(dataBindingComponent, viewArr, ViewDataBinding.mapBindings(dataBindingComponent, viewArr, 8, sIncludes, sViewsWithIds));
    }

    private FormFieldBindingImpl(DataBindingComponent dataBindingComponent, View[] viewArr, Object[] objArr) {
        // Slot 7, the view found by id, is the one cast to TextInputEditText.
        super(dataBindingComponent, viewArr[0], 0, (TextInputLayout) objArr[0], (TextInputEditText) objArr[7], (ImageView) objArr[1], (ImageView) objArr[4], (TextView) objArr[6], (CheckBox) objArr[3], (ImageButton) objArr[2], (View) objArr[5]);
        // All bits are set until invalidateAll, below, narrows the flags to 2.
        this.dirtyFlags = -1L;
        // mapBindings has already read these tags, so they are cleared for other uses.
        this.button.setTag(null);
        this.messageText.setTag(null);
        this.fieldIcon.setTag(null);
        this.passwordToggle.setTag(null);
        this.trailingView.setTag(null);
        this.sideImage.setTag(null);
        this.inputLayout.setTag(null);
        // Associates this binding with each root view so it can be looked up from them later.
        setRootTag(viewArr);
        invalidateAll();
    }

    /**
     * Forwards button clicks to the handler's onClear. setHandler returns null for a null handler,
     * so the caller then attaches no listener.
     */
    public static class HandlerClickListener implements View.OnClickListener {
        private FormFieldEditTextNew.FormFieldEditTextHandler handler;

        public HandlerClickListener setHandler(FormFieldEditTextNew.FormFieldEditTextHandler formFieldEditTextHandler) {
            this.handler = formFieldEditTextHandler;
            if (formFieldEditTextHandler == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.handler.onClear(view);
        }
    }

    @Override // common.FormFieldEditTextNewBinding
    public void setHandler(@Nullable Object formFieldEditTextHandler) {
        // Stored before the flag is raised, so the next executeBindings reads the new value.
        this.mHandler = formFieldEditTextHandler;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        // Schedules executeBindings rather than running it now.
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, which drops bit 1. Bit 2 still falls inside mask 3, so
            // the button is rebound all the same.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                // Stays true from construction until executeBindings clears the flags.
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        boolean z = true;
        // Only id 11 is accepted. Any other id returns false, telling the caller the variable is
        // not part of this layout. A value of the wrong type throws ClassCastException at the
        // cast.
        if (11 != i) {
            z = false;
        } else {
            setHandler((FormFieldEditTextNew.FormFieldEditTextHandler) obj);
        }
        return z;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        HandlerClickListener handlerClickListener;
        long j;
        // Reads and clears the flags together, so a setHandler arriving during this pass raises a
        // bit again and triggers another pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FormFieldEditTextNew.FormFieldEditTextHandler formFieldEditTextHandler = (FormFieldEditTextNew.FormFieldEditTextHandler) this.mHandler;
        HandlerClickListener handlerClickListener2 = null;
        // Mask 3 covers bit 1 (handler set) and bit 2 (invalidateAll). After construction the
        // flags are 2 and the handler is null, so the button gets a null listener. After
        // setHandler(h) the flags are 1, so the listener is created or reused, aimed at h and
        // attached.
        if (((j & 3) == 0 || formFieldEditTextHandler == null) ? false : true) {
            HandlerClickListener handlerClickListener3 = this.clickListener;
            handlerClickListener = handlerClickListener3;
            // Created once and reused on later rebinds.
            if (handlerClickListener3 == null) {
                handlerClickListener2 = new HandlerClickListener();
                this.clickListener = handlerClickListener2;
                handlerClickListener = handlerClickListener2;
            }
            handlerClickListener2 = handlerClickListener.setHandler(formFieldEditTextHandler);
        }
        // When neither bit is set, the button's current listener is left as is.
        if ((j & 3) != 0) {
            this.button.setOnClickListener(handlerClickListener2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so there are never field changes to handle.
        return false;
    }
}
