package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PopupWindowBindingImpl extends PopupWindowBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long cancelAllFlags;

    static {
        includes = null;
        // No id table is needed: the only bound view is the root in slot 0, so one slot suffices.
        viewsWithIds = null;
    }

    public PopupWindowBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, includes, viewsWithIds));
    }

    private PopupWindowBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The root itself is the TextView handed to the superclass.
        super(dataBindingComponent, view, 0, (TextView) objArr[0]);
        // Starts nonzero; invalidateAll then sets it to 1 and requests the first rebind.
        this.cancelAllFlags = -1;
        // Clears the tag mapBindings used, then tags the view with this binding.
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.cancelAllFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.cancelAllFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // No variables are declared; any id is accepted and dropped.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.cancelAllFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
