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
 * Binding for rectangle_box_edit_text.xml: the root and the views the abstract binding names, mapped by their ids.
 */
public class RectangleBoxEditTextBindingImpl extends RectangleBoxEditTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.sideImage, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.inputLayout, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.editText, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.helperText, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.iconView, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.showPasswordToggle, 6);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.clearView, 7);
    }

    private long mDirtyFlags = -1;

    public RectangleBoxEditTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RectangleBoxEditTextBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[6]
            , (android.view.View) bindings[7]);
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Object handler = mHandler;
        // The clear icon empties the field through the handler's onClearClick.
        if ((dirtyFlags & 0x3L) != 0 && handler instanceof com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText.FormFieldRectangleEditTextHandler) {
            clearView.setOnClickListener(((com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText.FormFieldRectangleEditTextHandler) handler)::onClearClick);
        }
    }
}
