package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.fragments.CheckoutChoosePickupDropdownModalFragment;

/**
 * Base binding for the pickup dropdown modal. Its two bindable members are a dropdown callback and
 * a pickup selection handler.
 */
public abstract class PickupDropdownModalBinding extends ViewDataBinding {
    public final TextView headerText;
    /**
     * This is the binding of an included header layout.
     */
    public final DropdownHeaderBinding headerInclude;
    public final LinearLayout curbsideLayout;
    public final TextView deliveryText;
    public final LinearLayout deliveryLayout;
    public final ImageView deliveryIcon;
    @Bindable
    protected CheckoutChoosePickupDropdownModalFragment.DropdownCallback dropdownCallback;
    public final TextView driveThruText;
    public final LinearLayout driveThruLayout;
    public final LinearLayout optionsLayout;
    public final LinearLayout pickupLayout;
    public final ImageView pickupIcon;
    @Bindable
    protected CheckoutChoosePickupDropdownModalFragment.PickupSelectionHandler pickupSelectionHandler;
    public final TextView pickupText;
    public final LinearLayout storeLayout;
    public final TextView footerText;

    /**
     * Parameters follow a different order than the fields. Many share the types TextView and
     * LinearLayout, so a positional mix-up still compiles.
     */
    protected PickupDropdownModalBinding(final Object bindingComponent, final View view, final int localFieldCount, final LinearLayout pickupLayout, final ImageView pickupIcon, final TextView pickupText, final LinearLayout deliveryLayout, final ImageView deliveryIcon, final TextView headerText, final DropdownHeaderBinding headerInclude, final LinearLayout optionsLayout, final TextView deliveryText, final LinearLayout storeLayout, final LinearLayout curbsideLayout, final LinearLayout driveThruLayout, final TextView driveThruText, final TextView footerText) {
        super(bindingComponent, view, localFieldCount);
        this.pickupLayout = pickupLayout;
        this.pickupIcon = pickupIcon;
        this.pickupText = pickupText;
        this.deliveryLayout = deliveryLayout;
        this.deliveryIcon = deliveryIcon;
        this.headerText = headerText;
        this.headerInclude = headerInclude;
        this.optionsLayout = optionsLayout;
        this.deliveryText = deliveryText;
        this.storeLayout = storeLayout;
        this.curbsideLayout = curbsideLayout;
        this.driveThruLayout = driveThruLayout;
        this.driveThruText = driveThruText;
        this.footerText = footerText;
    }

    /**
     * This forwards to the four-argument overload with the default binding component.
     */
    @NonNull
    public static PickupDropdownModalBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PickupDropdownModalBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final Object bindingComponent) {
        // attachToParent decides whether the root is added to viewGroup. viewGroup may be null.
        return ViewDataBinding.inflateInternal(layoutInflater, com.dunkinbrands.otgo.R.layout.checkout_choose_pickup_dropdown_modal_fragment, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Both setters accept null.
     */
    public abstract void setDropdownCallback(@Nullable final CheckoutChoosePickupDropdownModalFragment.DropdownCallback callback);

    public abstract void setPickupSelectionHandler(@Nullable final CheckoutChoosePickupDropdownModalFragment.PickupSelectionHandler handler);
}
