package common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

/**
 * Slot 0 is the root; slots 1 to 3 hold the views with ids. The click handler's sign-up click goes to the sign-up button.
 */
public class LoginLayoutBindingImpl extends LoginLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.legalText, 1);
        sViewsWithIds.put(R.id.loginPrompt, 2);
        sViewsWithIds.put(R.id.signUpButton, 3);
    }

    @NonNull
    private final android.widget.Button signUpButton;

    private long mDirtyFlags = -1L;

    public LoginLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LoginLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]);
        this.signUpButton = (android.widget.Button) bindings[3];
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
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
    public void setClickHandler(@Nullable java.lang.Object clickHandler) {
        this.clickHandler = clickHandler;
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
        // The handler's sign-up click; a null handler clears the listener.
        com.ixverix.android.dunkindonuts.activities.LoginActivity.LoginClickHandler handler =
                clickHandler instanceof com.ixverix.android.dunkindonuts.activities.LoginActivity.LoginClickHandler
                ? (com.ixverix.android.dunkindonuts.activities.LoginActivity.LoginClickHandler) clickHandler : null;
        this.signUpButton.setOnClickListener(handler == null ? null : handler::onSignUpClick);
    }
}
