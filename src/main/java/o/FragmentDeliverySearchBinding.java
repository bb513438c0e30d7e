/*
 * Abstract data-binding base for the delivery search layout, holding its RelativeLayout container
 * and FormFieldRectangleEditText search field, with no bindable variable. inflate passes
 * DataBindingUtil's default component to inflateWithComponent, which inflates the layout through
 * inflateInternal and casts the result.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;

public abstract class FragmentDeliverySearchBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final FormFieldRectangleEditText searchField;

    /**
     * i is passed to the superclass unchanged, and the two views are stored in the order given.
     */
    protected FragmentDeliverySearchBinding(Object obj, View view, int i, RelativeLayout relativeLayout, FormFieldRectangleEditText formFieldRectangleEditText) {
        super(obj, view, i);
        this.container = relativeLayout;
        this.searchField = formFieldRectangleEditText;
    }

    @Deprecated
    public static FragmentDeliverySearchBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (FragmentDeliverySearchBinding) ViewDataBinding.inflateInternal(layoutInflater, com.dunkinbrands.otgo.R.layout.fragment_delivery_search, viewGroup, z, obj);
    }

    public static FragmentDeliverySearchBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
