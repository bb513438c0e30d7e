/*
 * Abstract data binding for the checkout map screen. It holds references to the header, map
 * container, store details and footer views, plus two bindings of included layouts. It also
 * declares one bindable click handler. The static inflate methods build a concrete instance from
 * the checkout map layout. A concrete subclass implements setNotify to store the handler and
 * refresh whatever views use it.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ixverix.android.dunkindonuts.fragments.CheckoutMapFragment;
import com.ixverix.android.dunkindonuts.views.TouchableWrapper;

public abstract class CheckoutMapFragmentBinding extends ViewDataBinding {
    public final AppCompatButton changeButton;
    public final LinearLayoutCompat vehicleButton;
    public final androidx.appcompat.widget.AppCompatTextView addressText;
    public final androidx.appcompat.widget.AppCompatImageButton backButton;
    public final androidx.appcompat.widget.AppCompatTextView storeTitleText;
    public final FragmentContainerView mapFragmentContainer;
    public final androidx.appcompat.widget.AppCompatTextView distanceText;
    public final androidx.appcompat.widget.AppCompatTextView etaText;
    public final LinearLayoutCompat footerLayout;
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public final LinearLayoutCompat headerLayout;
    public final androidx.appcompat.widget.AppCompatTextView hoursText;
    public final androidx.appcompat.widget.AppCompatImageView markerImage;
    public final RelativeLayout mapContainer;
    /**
     * Bindable handler for clicks; the layout's expressions read it, and it is assigned only
     * through setNotify.
     */
    @Bindable
    protected CheckoutMapFragment.ClickHandler notify;
    public final androidx.appcompat.widget.AppCompatTextView phoneText;
    public final LinearLayoutCompat pickupLayout;
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    public final LinearLayoutCompat pickupTypeButton;
    public final LinearLayoutCompat storeLayout;
    public final androidx.appcompat.widget.AppCompatTextView storeNameText;
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    /**
     * Nested binding for an included layout, named here as a shimmer placeholder for the location
     * details.
     */
    public final ShimmerCheckoutLocationDetailsBinding includedBinding;
    public final androidx.appcompat.widget.AppCompatTextView noteText;
    /**
     * Custom wrapper view around the map, kept as a field so code can reach it without a
     * findViewById lookup.
     */
    public final TouchableWrapper touchWrapper;
    /**
     * Despite its name, this field holds the binding of an included popup layout, not a toolbar
     * view.
     */
    public final TippingToastMessagePopupBinding toolbar;
    public final androidx.appcompat.widget.AppCompatTextView infoText;

    /**
     * Arguments arrive in a different order from the field declarations, so a caller must follow
     * this parameter list exactly; the body only assigns each argument to its field.
     */
    protected CheckoutMapFragmentBinding(final Object bindingComponent, final View view, final int localFieldCount, final AppCompatButton changeButton, final LinearLayoutCompat headerLayout, final LinearLayoutCompat footerLayout, final androidx.appcompat.widget.AppCompatImageButton backButton, final RelativeLayout mapContainer, final androidx.appcompat.widget.AppCompatTextView storeTitleText, final androidx.appcompat.widget.AppCompatTextView addressText, final androidx.appcompat.widget.AppCompatImageView iconImage, final FragmentContainerView mapFragmentContainer, final androidx.appcompat.widget.AppCompatTextView hoursText, final LinearLayoutCompat pickupLayout, final LinearLayoutCompat storeLayout, final androidx.appcompat.widget.AppCompatTextView storeNameText, final LinearLayoutCompat pickupTypeButton, final ShimmerCheckoutLocationDetailsBinding includedBinding, final androidx.appcompat.widget.AppCompatTextView distanceText, final androidx.appcompat.widget.AppCompatTextView infoText, final androidx.appcompat.widget.AppCompatTextView noteText, final TippingToastMessagePopupBinding toolbar, final TouchableWrapper touchWrapper, final androidx.appcompat.widget.AppCompatTextView etaText, final androidx.appcompat.widget.AppCompatTextView statusText, final androidx.appcompat.widget.AppCompatTextView priceText, final LinearLayoutCompat vehicleButton, final androidx.appcompat.widget.AppCompatTextView phoneText, final androidx.appcompat.widget.AppCompatImageView markerImage) {
        super(bindingComponent, view, localFieldCount);
        this.changeButton = changeButton;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.backButton = backButton;
        this.mapContainer = mapContainer;
        this.storeTitleText = storeTitleText;
        this.addressText = addressText;
        this.iconImage = iconImage;
        this.mapFragmentContainer = mapFragmentContainer;
        this.hoursText = hoursText;
        this.pickupLayout = pickupLayout;
        this.storeLayout = storeLayout;
        this.storeNameText = storeNameText;
        this.pickupTypeButton = pickupTypeButton;
        this.includedBinding = includedBinding;
        this.distanceText = distanceText;
        this.infoText = infoText;
        this.noteText = noteText;
        this.toolbar = toolbar;
        this.touchWrapper = touchWrapper;
        this.etaText = etaText;
        this.statusText = statusText;
        this.priceText = priceText;
        this.vehicleButton = vehicleButton;
        this.phoneText = phoneText;
        this.markerImage = markerImage;
    }

    /**
     * Uses the process-wide default binding component, so callers that have no component of their
     * own can use this overload.
     */
    @NonNull
    public static CheckoutMapFragmentBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CheckoutMapFragmentBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.inflateInternal(layoutInflater, com.dunkinbrands.otgo.R.layout.checkout_map_fragment, null, false, bindingComponent);
    }

    /**
     * Abstract, so a concrete binding must provide the storage and any rebind after the handler
     * changes.
     */
    public abstract void setNotify(@Nullable final CheckoutMapFragment.ClickHandler listener);
}
