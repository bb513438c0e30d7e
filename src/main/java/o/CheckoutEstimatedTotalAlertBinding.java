/*
 * Data binding for the estimated-total alert layout: the constructor maps the root and three
 * id-tagged views into a four-slot array and hands them to the base binding. No variables are
 * bound, so a rebind only clears the dirty flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CheckoutEstimatedTotalAlertBinding extends BaseCheckoutEstimatedTotalAlertBinding {

    // Includes
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Id targets
    private static final SparseIntArray sViewsWithIds;


    // Fields
    private long mDirtyFlags = -1L;

    static {
        // Values are slots in the array from mapBindings; slot 0 is the root layout, so the
        // container is 1, the close button 2 and the message text 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.checkout_estimated_total_alert_info_container, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.checkout_estimated_total_alert_close_image_view, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.checkout_estimated_total_alert_message_text_view, 3);
    }

    public CheckoutEstimatedTotalAlertBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CheckoutEstimatedTotalAlertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; the casts follow the base constructor's parameter order, not
        // slot order.
        super(bindingComponent, root, 0
                , (ImageButton)bindings[2]
                , (RelativeLayout)bindings[0]
                , (ConstraintLayout)bindings[1]
                , (TextView)bindings[3]
        );

        alertRootLayout.setTag( null );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough as nothing is bound; the field starts at -1, so bindings are
                // pending from construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and returns true without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
