package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.hpp.fragments.HppCheckoutFragment;

/**
 * Holds four views of the checkout layout and a bindable model; the subclass decides how setModel
 * updates them.
 */
public abstract class CheckoutBinding extends ViewDataBinding {

    public final ImageView icon;

    public final TextView subtitle;

    public final LinearLayout container;

    public final TextView footer;

    @Bindable
    protected HppCheckoutFragment.CheckoutModel model;

    /**
     * Parameter order must match the subclass call, or a view lands in the wrong field.
     */
    protected CheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView subtitle, LinearLayout container, TextView footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.subtitle = subtitle;
        this.container = container;
        this.footer = footer;
    }

    public abstract void setModel(@Nullable HppCheckoutFragment.CheckoutModel model);

}
