/*
 * Data binding for a car-element layout whose root LinearLayout holds an image, its border image
 * and a description text, with no bound variables or observed fields. The constructor maps the
 * inflated views into a four-slot array and hands them to the superclass, then marks everything
 * dirty. mDirtyFlags records whether executeBindings still has to run, and executeBindings only
 * clears it because there are no expressions to evaluate.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

public class CarElementBindingImpl extends SimpleCarTypeElementItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array built by mapBindings; slot 0 is the root, so the ids
     * take slots 1 to 3, and the count of 4 passed below must cover all of them.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car_element_image, 1);
        sViewsWithIds.put(R.id.car_element_image_border, 2);
        sViewsWithIds.put(R.id.car_element_description, 3);
    }

    private long mDirtyFlags;

    public CarElementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CarElementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match sViewsWithIds: 3 is the description, 1 the image, 2 the border
        // and 0 the root container; the 0 argument is the number of observed fields.
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[0]);
        this.mDirtyFlags = -1;
        this.bannerContainer.setTag(null);
        // Clears the root container's plain tag, then attaches this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores the value, since the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
