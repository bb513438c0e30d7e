/*
 * Abstract data binding for the pickup choice dropdown modal. It holds its option rows (walk-in,
 * walk-up, curbside, drive-thru, delivery), icons, texts and an included header binding. It also
 * declares two bindable fields typed by the modal fragment's nested types. The static inflate
 * methods build an instance from the dropdown layout, and a concrete subclass implements the two
 * abstract setters.
 */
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

public abstract class PickupDropdownModalBinding extends ViewDataBinding {
    public final TextView headerText;
    /**
     * Binding of an included header layout, reached through this field rather than a view
     * reference.
     */
    public final BaseViewBinding dropDownHeader;
    public final LinearLayout walkinLayout;
    public final TextView deliveryText;
    public final LinearLayout driveThruLayout;
    public final ImageView deliveryIcon;
    /**
     * Bindable value read by the layout; it has the same type as the argument of setPickupModel.
     */
    @Bindable
    protected CheckoutChoosePickupDropdownModalFragment.DropdownHeader fragment;
    public final TextView driveThruText;
    public final LinearLayout walkupLayout;
    public final LinearLayout optionsLayout;
    public final LinearLayout curbsideLayout;
    public final ImageView pickupIcon;
    /**
     * Bindable value whose type matches the argument of setPickupSelectionHandler.
     */
    @Bindable
    protected CheckoutChoosePickupDropdownModalFragment.PickupSelectionHandler activity;
    public final TextView pickupText;
    public final LinearLayout storeLayout;
    public final TextView footerText;

    /**
     * Parameter order differs from the field declarations, so a caller must follow this list
     * exactly.
     */
    protected PickupDropdownModalBinding(final Object bindingComponent, final View view, final int localFieldCount, final LinearLayout curbsideLayout, final ImageView pickupIcon, final TextView pickupText, final LinearLayout driveThruLayout, final ImageView deliveryIcon, final TextView headerText, final BaseViewBinding dropDownHeader, final LinearLayout optionsLayout, final TextView deliveryText, final LinearLayout storeLayout, final LinearLayout walkinLayout, final LinearLayout walkupLayout, final TextView driveThruText, final TextView footerText) {
        super(bindingComponent, view, localFieldCount);
        this.curbsideLayout = curbsideLayout;
        this.pickupIcon = pickupIcon;
        this.pickupText = pickupText;
        this.driveThruLayout = driveThruLayout;
        this.deliveryIcon = deliveryIcon;
        this.headerText = headerText;
        this.dropDownHeader = dropDownHeader;
        this.optionsLayout = optionsLayout;
        this.deliveryText = deliveryText;
        this.storeLayout = storeLayout;
        this.walkinLayout = walkinLayout;
        this.walkupLayout = walkupLayout;
        this.driveThruText = driveThruText;
        this.footerText = footerText;
    }

    @NonNull
    public static PickupDropdownModalBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PickupDropdownModalBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final Object bindingComponent) {
        // Passes the parent through so layout parameters come from it even when the root is not
        // attached.
        return ViewDataBinding.inflateInternal(layoutInflater, com.dunkinbrands.otgo.R.layout.checkout_choose_pickup_dropdown_modal_fragment, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Abstract, so storing the value and refreshing dependent views is up to the concrete binding.
     */
    public abstract void setPickupModel(@Nullable final CheckoutChoosePickupDropdownModalFragment.DropdownHeader callback);

    public abstract void setPickupSelectionHandler(@Nullable final CheckoutChoosePickupDropdownModalFragment.PickupSelectionHandler handler);
}
