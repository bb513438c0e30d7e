/*
 * Abstract binding for a payment methods layout with two ExpandableHeightListView fields,
 * methodsList and listView, each set once by the subclass constructor. Its static inflate methods
 * build the layout from its resource with no parent and without attaching it, so the caller must
 * add the root view to a container itself.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.ExpandableHeightListView;
import com.dunkinbrands.otgo.R;

public abstract class PaymentMethodsBinding extends ViewDataBinding
{
    public final ExpandableHeightListView listView;
    public final ExpandableHeightListView methodsList;
    
    protected PaymentMethodsBinding(final Object bindingComponent, final View view, final int localFieldCount, final ExpandableHeightListView methodsList, final ExpandableHeightListView listView) {
        super(bindingComponent, view, localFieldCount);
        this.methodsList = methodsList;
        this.listView = listView;
    }
    
    public static PaymentMethodsBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static PaymentMethodsBinding inflateWithComponent(@NonNull final LayoutInflater layoutInflater, @Nullable final Object bindingComponent) {
        // With a null parent, the root's layout attributes from the XML are ignored, so the
        // container it is later added to decides its size.
        return (PaymentMethodsBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.payment_methods, null, false, bindingComponent);
    }
}
