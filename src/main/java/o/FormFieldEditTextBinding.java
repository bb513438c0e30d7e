/*
 * Concrete binding for the form field edit text layout, built from a View array whose first
 * element serves as the root. Eight slots are mapped; only slot 7 is found by id, and all of them
 * are handed to the common base class in its parameter order. The single variable, the handler (id
 * 11), is tracked with dirty bit 1, and bit 2 marks full invalidation. executeBindings sets the
 * clear button's click listener whenever either bit is set, routing clicks to the handler's
 * onClearClicked.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.FormFieldEditText;
import com.ixverix.android.dunkindonuts.views.LeftAlignedTextInputLayout;

public class FormFieldEditTextBinding extends common.FormFieldEditTextBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private OnClickListenerImpl listener;
    private long mDirtyFlags = -1L;

    static {
        // Only the text view at slot 7 is located by id; the remaining slots have no entry in this
        // table.
        sViewsWithIds.put(com.pelvinex.R.id.text, 7);
    }

    public FormFieldEditTextBinding(@Nullable DataBindingComponent component, @androidx.annotation.NonNull View[] variant) {
        // This mapBindings overload walks every root view in the array and fills an eight-element
        // array by slot.
        this(component, variant, ViewDataBinding.mapBindings(component, variant, 8, sIncludes, sViewsWithIds));
    }

    private FormFieldEditTextBinding(DataBindingComponent component, View[] variant, Object[] bindings) {
        // The slots are passed in the base constructor's parameter order, not in index order, so
        // each cast must match the base's declared parameter types. variant[0] becomes the
        // binding's root.
        super(component, variant[0], 0, (TextView) bindings[6], (LeftAlignedTextInputLayout) bindings[0], (androidx.appcompat.widget.AppCompatEditText) bindings[7], (ImageView) bindings[1], (ImageView) bindings[4], (ImageButton) bindings[2], (AppCompatCheckBox) bindings[5], (AppCompatCheckBox) bindings[3]);
        // Tags on the mapped views are cleared before this binding is stored on the roots.
        this.clearButton.setTag(null);
        this.title.setTag(null);
        this.icon.setTag(null);
        this.showPasswordCheckBox.setTag(null);
        this.container.setTag(null);
        this.sideImage.setTag(null);
        this.inputLayout.setTag(null);
        // The array overload stores this binding on each root view.
        setRootTag(variant);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 marks a full refresh; it falls inside the mask 3 tested in executeBindings, so the
            // clear button's listener is reapplied.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 is the only variable accepted; any other id returns false to signal it was not
        // handled.
        if (11 == variableId) {
            setHandler((FormFieldEditText.FormFieldEditTextHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable FormFieldEditText.FormFieldEditTextHandler Button) {
        // Stored before bit 1 is set, so the next executeBindings reads this handler.
        this.mHandler = Button;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and resetting the flags under the lock means changes made during this pass
            // set bits for the next one.
            this.mDirtyFlags = 0;
        }
        FormFieldEditText.FormFieldEditTextHandler viewHandler = this.mHandler;
        OnClickListenerImpl viewHandlerOnClick = null;
        // The listener is built only if bit 1 or 2 is set and a handler exists. For example, flags
        // 2 with a null handler leaves it null.
        if (!((dirtyFlags & 3) == 0 || viewHandler == null)) {
            OnClickListenerImpl viewHandlerOnClick2 = this.listener;
            if (viewHandlerOnClick2 == null) {
                viewHandlerOnClick2 = new OnClickListenerImpl();
                this.listener = viewHandlerOnClick2;
            }
            viewHandlerOnClick = viewHandlerOnClick2.setValue(viewHandler);
        }
        // Whenever either bit is set the listener is reassigned, so a null handler removes any
        // earlier click listener from the clear button.
        if ((dirtyFlags & 3) != 0) {
            this.clearButton.setOnClickListener(viewHandlerOnClick);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing in this layout is observed, so no field change ever needs a rebind.
        return false;
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private FormFieldEditText.FormFieldEditTextHandler value;

        /**
         * Returning null for a null handler lets the binding install no listener instead of one
         * that would call through null.
         */
        public OnClickListenerImpl setValue(FormFieldEditText.FormFieldEditTextHandler value2) {
            this.value = value2;
            if (value2 == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            // Relies on setValue having been given a non-null handler, which is the only case in
            // which this listener is installed.
            this.value.onClearClicked(arg0);
        }
    }
}
