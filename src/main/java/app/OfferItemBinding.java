package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the offer_selector_offer_item layout: its views with ids. One offer row of the offers
 * screen (OfferSelectorAdapter): the offer with its image, expiry and activate banner, or a cyclic
 * offer with its tracker (a view binding of its container), and the locked overlay.
 */
public abstract class OfferItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView activateHeader;
    @NonNull
    public final android.widget.LinearLayout offerContent;
    @NonNull
    public final android.widget.ImageView offerImage;
    @NonNull
    public final android.widget.ImageView tierBadge;
    @NonNull
    public final android.widget.LinearLayout offerDetails;
    @NonNull
    public final android.widget.TextView offerName;
    @NonNull
    public final android.widget.LinearLayout availableLayout;
    @NonNull
    public final android.widget.ImageView expiringClock;
    @NonNull
    public final android.widget.TextView expiresText;
    @NonNull
    public final android.widget.ImageView offerArrow;
    @NonNull
    public final android.widget.ImageView activateButton;
    @NonNull
    public final android.view.View activateDivider;
    @NonNull
    public final android.widget.LinearLayout activateBanner;
    @NonNull
    public final android.widget.TextView activateText;
    @NonNull
    public final CyclicOfferBinding cyclicLayout;
    @NonNull
    public final android.widget.FrameLayout lockedOverlay;

    protected OfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView activateHeader, android.widget.LinearLayout offerContent, android.widget.ImageView offerImage, android.widget.ImageView tierBadge, android.widget.LinearLayout offerDetails, android.widget.TextView offerName, android.widget.LinearLayout availableLayout, android.widget.ImageView expiringClock, android.widget.TextView expiresText, android.widget.ImageView offerArrow, android.widget.ImageView activateButton, android.view.View activateDivider, android.widget.LinearLayout activateBanner, android.widget.TextView activateText, CyclicOfferBinding cyclicLayout, android.widget.FrameLayout lockedOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activateHeader = activateHeader;
        this.offerContent = offerContent;
        this.offerImage = offerImage;
        this.tierBadge = tierBadge;
        this.offerDetails = offerDetails;
        this.offerName = offerName;
        this.availableLayout = availableLayout;
        this.expiringClock = expiringClock;
        this.expiresText = expiresText;
        this.offerArrow = offerArrow;
        this.activateButton = activateButton;
        this.activateDivider = activateDivider;
        this.activateBanner = activateBanner;
        this.activateText = activateText;
        this.cyclicLayout = cyclicLayout;
        this.lockedOverlay = lockedOverlay;
    }

    @NonNull
    public static OfferItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OfferItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OfferItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.offer_selector_offer_item, root, attachToRoot, component);
    }

    @NonNull
    public static OfferItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OfferItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OfferItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.offer_selector_offer_item, null, false, component);
    }

    public static OfferItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OfferItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (OfferItemBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.offer_selector_offer_item);
    }
}
