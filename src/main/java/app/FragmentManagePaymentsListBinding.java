/*
 * Abstract data binding for the manage-payments list layout, whose only exposed view is a
 * RecyclerView. The static inflate creates it from a LayoutInflater through the default binding
 * component.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dunkinbrands.otgo.R;

public abstract class FragmentManagePaymentsListBinding extends ViewDataBinding
{
    public final RecyclerView list;
    
    protected FragmentManagePaymentsListBinding(final Object o, final View view, final int n, final RecyclerView list) {
        super(o, view, n);
        this.list = list;
    }
    
    /**
     * Uses DataBindingUtil's default component, so any binding adapters registered there apply to
     * this layout.
     */
    public static FragmentManagePaymentsListBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentManagePaymentsListBinding inflateWithComponent(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        // Passes a null parent and false for attach, so the caller must add the returned root view
        // to a hierarchy itself. The cast relies on this layout's binding being of this type.
        return (FragmentManagePaymentsListBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_manage_payments_list, null, false, o);
    }
}
