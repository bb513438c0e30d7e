package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

/**
 * Slot 0 is the root; slots 1 to 6 are the menu rows (profile, password, payment details,
 * settings, help, log out), whose taps go to the listener; slots 7 to 11 hold the views with ids.
 */
public class MyAccountBindingImpl extends MyAccountBinding implements IndexedClickListener.OnIndexedClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.boostedContainer, 7);
        sViewsWithIds.put(R.id.expiryText, 8);
        sViewsWithIds.put(R.id.yourBoostedText, 9);
        sViewsWithIds.put(R.id.boosted_header, 10);
        sViewsWithIds.put(R.id.boostedPointsText, 11);
    }

    private long mDirtyFlags = -1L;

    public MyAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private MyAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.TextView) bindings[11]);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        for (int i = 1; i <= 6; i++) {
            ((View) bindings[i]).setTag(null);
            ((View) bindings[i]).setOnClickListener(new IndexedClickListener(this, i));
        }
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
    public void setListener(@Nullable AccountMenuCallbacks listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** A row's tap goes to the listener set at that time; with none set it does nothing. */
    @Override
    public void onIndexedClick(int i, View view) {
        AccountMenuCallbacks callbacks = listener;
        if (callbacks == null) {
            return;
        }
        switch (i) {
            case 1: callbacks.onProfileClick(); break;
            case 2: callbacks.onPasswordClick(); break;
            case 3: callbacks.onPaymentDetailsClick(); break;
            case 4: callbacks.onSettingsClick(); break;
            case 5: callbacks.onHelpClick(); break;
            case 6: callbacks.onLogoutClick(); break;
            default: break;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
