package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for number_verify_fragment_layout.xml: the root and the views the abstract binding names, mapped by their ids.
 */
public class NumberVerifyFragmentLayoutBindingImpl extends NumberVerifyFragmentLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.maskedPhoneText, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.newPhoneNumberText, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.emailLinkText, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView4;

    private long mDirtyFlags = -1;

    public NumberVerifyFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NumberVerifyFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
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
        // "Send code" calls the handler's onSendCodeClick and the underlined new-phone-number text
        // its onChangeNumberClick, as the first commit's binding of this screen routes them.
        if ((dirtyFlags & 0x3L) != 0 && handler instanceof com.ixverix.android.dunkindonuts.fragments.NumberVerifyFragment.ClickHandler) {
            com.ixverix.android.dunkindonuts.fragments.NumberVerifyFragment.ClickHandler clickHandler =
                    (com.ixverix.android.dunkindonuts.fragments.NumberVerifyFragment.ClickHandler) handler;
            mboundView4.setOnClickListener(v -> clickHandler.onSendCodeClick());
            newPhoneNumberText.setOnClickListener(v -> clickHandler.onChangeNumberClick());
        }
    }
}
