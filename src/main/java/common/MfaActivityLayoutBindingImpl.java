package common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

/**
 * Slot 0 is the root; slots 1 to 13 hold the views with ids. The variables are stored for the screen to read; the layout binds no expressions.
 */
public class MfaActivityLayoutBindingImpl extends MfaActivityLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.codeHeader, 1);
        sViewsWithIds.put(R.id.resendCodeView, 2);
        sViewsWithIds.put(R.id.noCodeView, 3);
        sViewsWithIds.put(R.id.touchArea, 4);
        sViewsWithIds.put(R.id.errorText, 5);
        sViewsWithIds.put(R.id.codeField1, 6);
        sViewsWithIds.put(R.id.codeField2, 7);
        sViewsWithIds.put(R.id.codeField3, 8);
        sViewsWithIds.put(R.id.codeField4, 9);
        sViewsWithIds.put(R.id.codeField5, 10);
        sViewsWithIds.put(R.id.codeField6, 11);
        sViewsWithIds.put(R.id.buttonContainer, 12);
        sViewsWithIds.put(R.id.codeInputLayout, 13);
    }

    private long mDirtyFlags = -1L;

    public MfaActivityLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private MfaActivityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[9]
                , (android.widget.EditText) bindings[10]
                , (android.widget.EditText) bindings[11]
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.FrameLayout) bindings[13]);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setHandler(@Nullable common.MfaClickHandler handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The handler's resend, no-code and code-field clicks; a null handler clears the listeners.
        common.MfaClickHandler handler = this.handler;
        this.resendCodeView.setOnClickListener(handler == null ? null : v -> handler.onResendCodeClick());
        this.noCodeView.setOnClickListener(handler == null ? null : v -> handler.onNoCodeReceivedClick());
        this.touchArea.setOnClickListener(handler == null ? null : v -> handler.onInputClick());
    }
}
