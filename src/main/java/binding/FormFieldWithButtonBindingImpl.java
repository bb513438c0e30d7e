/*
 * Binds the button form field layout to a handler so that clicks on its image button are forwarded
 * to the handler's onIconClick. The constructor maps nine views, clears their binding tags and
 * marks everything dirty. setHandler stores the handler, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then reads and clears the dirty bits under the object lock and installs the
 * listener. One HandlerClickListener is created lazily and reused, so swapping handlers only
 * changes its target.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.FormFieldRectangleWithButton;

public class FormFieldWithButtonBindingImpl extends FormFieldWithButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the edit text is located by resource id, landing in binding slot 8; the other eight
        // views are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelvinex.R.id.text, 8);
    }
    /**
     * Null until the first bind with a non-null handler, then reused on every later bind.
     */
    private HandlerClickListener mHandlerOnIconClickCallback;
    private long mDirtyFlags = -1L;

    public FormFieldWithButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Nine is the number of binding slots that mapBindings fills. Only the first of the roots
        // is handed to the parent as the binding's root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private FormFieldWithButtonBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (com.ixverix.android.dunkindonuts.views.EditTextInputLayout) bindings[0]
            );
        // Clears the binding tags used to locate these eight views. The edit text in slot 8 was
        // found by id, so it is not included here.
        this.button.setTag(null);
        this.imageButton.setTag(null);
        this.titleText.setTag(null);
        this.imageView.setTag(null);
        this.checkBox1.setTag(null);
        this.checkBox2.setTag(null);
        this.imageView2.setTag(null);
        this.inputLayout.setTag(null);
        setRootTag(root);
        // Sets dirty bit 0x2, so the first executeBindings runs the listener step even before any
        // handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the bindable "handler" variable
          if (11 == variableId) {
            setHandler((com.ixverix.android.dunkindonuts.views.FormFieldRectangleWithButton.FormFieldRectangleWithButtonHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ixverix.android.dunkindonuts.views.FormFieldRectangleWithButton.FormFieldRectangleWithButtonHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed. The requestRebind below schedules
            // executeBindings, which rebuilds the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and reset inside the lock. A setHandler that runs during this pass
            // sets a fresh bit and triggers another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ixverix.android.dunkindonuts.views.FormFieldRectangleWithButton.FormFieldRectangleWithButtonHandler Handler = handler;
        if ((dirtyFlags & 0x3L) != 0) {

            HandlerClickListener HandlerOnIconClickCallback = null;
            if ((dirtyFlags & 0x3L) != 0) {
                // For example, after invalidateAll alone the flags are 0x2 and the handler is
                // null, so the callback stays null and the image button's listener is cleared.
                if (Handler != null) {
                    // read Handler::onIconClick
                    HandlerOnIconClickCallback = (((mHandlerOnIconClickCallback == null) ? (mHandlerOnIconClickCallback = new HandlerClickListener()) : mHandlerOnIconClickCallback).setValue(Handler));
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                this.imageButton.setOnClickListener(HandlerOnIconClickCallback);
            }
        }
    }
    public static class HandlerClickListener implements android.view.View.OnClickListener{
        private FormFieldRectangleWithButton.FormFieldRectangleWithButtonHandler value;
        public HandlerClickListener setValue(FormFieldRectangleWithButton.FormFieldRectangleWithButtonHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onIconClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
