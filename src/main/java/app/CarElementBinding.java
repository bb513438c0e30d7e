/*
 * Binds a layout of one image and one description inside a container, with no variables and no
 * observed data. The public constructor collects three views and hands them to the base class.
 * executeBindings only clears the dirty flag and never writes to a view.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

public class CarElementBinding extends BaseCarElementBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 is the image and slot 2 is the description. Slot 0, the root container, needs no
     * entry here.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        viewIdToIndex.put(R.id.car_element_image, 1);
        viewIdToIndex.put(R.id.car_element_description, 2);
    }

    public CarElementBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View rootView) {
        // Collects the three views into a three-slot array that the private constructor reads by
        // index.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, sIncludes, viewIdToIndex));
    }

    private CarElementBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The 0 passed here means no observable fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, rootView, 0
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
        );
        this.carElementContainer.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
        // Stores nothing and reports every variable id as accepted.
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view depends on any data, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
