package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.BottomNavigationViewBinding;
import com.dunkinbrands.otgo.R;

/**
 * Dirty bits: 0x1 for local field 0, 0x2 for local field 1, 0x4 for invalidateAll. The initial -1
 * sets every bit until the constructor runs.
 */
public class HomeActivityBindingImpl extends HomeActivityBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1;

    static {
        // Five bindings. Index 0 is the root and holds message_alert at 3. Index 1 holds
        // bottom_navigation_view at 2. networkBanner is at 4.
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[]{"message_alert"},
                new int[]{3}, new int[]{R.layout.message_alert});
        includedLayouts.setIncludes(1, new String[]{"bottom_navigation_view"},
                new int[]{2}, new int[]{R.layout.bottom_navigation_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.networkBanner, 4);
    }

    public HomeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private HomeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 must match the two local field ids handled in onFieldChange.
        super(bindingComponent, root, 2
                , (BottomNavigationViewBinding) bindings[2]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[4]
                , (MessageAlertBinding) bindings[3]
        );
        setContainedBinding(childBinding);
        // The tags mapBindings used to find these views are cleared once they have been mapped.
        relativeLayout.setTag(null);
        linearLayout.setTag(null);
        setContainedBinding(bottomNavigationBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Contained bindings are invalidated outside the lock so this object's monitor is not held
        // across their calls.
        childBinding.invalidateAll();
        bottomNavigationBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending for this binding.
        if (childBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomNavigationBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        childBinding.setLifecycleOwner(lifecycleOwner);
        bottomNavigationBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 carries the AppCompatDelegateApi33Impl from bindings[2]. Id 1 carries the
        // MessageAlertBinding from bindings[3].
        switch (localFieldId) {
            case 0:
                return onChildBindingChanged((BottomNavigationViewBinding) object, fieldId);
            case 1:
                return onBottomNavChanged((MessageAlertBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChildBindingChanged(BottomNavigationViewBinding WrappedRevealFrameLayoutDelegate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onBottomNavChanged(MessageAlertBinding contentLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The dirty bits are only tested for nonzero, so clearing them here is the whole of
            // this binding's own work.
            dirtyFlags = 0L;
        }
        executeBindingsOn(childBinding);
        executeBindingsOn(bottomNavigationBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
