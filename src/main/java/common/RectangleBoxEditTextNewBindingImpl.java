package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for rectangle_box_edit_text_new.xml: the root and the views the abstract binding names, mapped by their ids.
 */
public class RectangleBoxEditTextNewBindingImpl extends RectangleBoxEditTextNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.rootLayout, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.imageView, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.sideImage, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.inputLayout, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.editText, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.errorView, 6);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.passwordToggle, 7);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.clearButton, 8);
    }

    private long mDirtyFlags = -1;

    public RectangleBoxEditTextNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RectangleBoxEditTextNewBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (View) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (android.widget.CheckBox) bindings[7]
            , (android.view.View) bindings[8]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setHandler((Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable Object handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The handler's clear click, as the first commit's binding of the rectangle field wires it;
        // a null handler clears the listener.
        com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditTextNew.FormFieldRectangleEditTextHandler handler =
                mHandler instanceof com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditTextNew.FormFieldRectangleEditTextHandler
                ? (com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditTextNew.FormFieldRectangleEditTextHandler) mHandler : null;
        this.clearButton.setOnClickListener(handler == null ? null : handler::onClearClicked);
    }
}
