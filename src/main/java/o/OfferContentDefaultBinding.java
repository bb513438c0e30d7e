package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of the content of a checkout offer row (offer_item_container): image, title, points, dates, warnings and the apply and selected controls.
 */
public final class OfferContentDefaultBinding implements ViewBinding {

    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.LinearLayout clOfferDefault;
    @NonNull
    public final android.widget.ImageView ivOfferDefault;
    @NonNull
    public final android.widget.LinearLayout clOfferTitleDefault;
    @NonNull
    public final android.widget.TextView tvOfferTitleDefault;
    @NonNull
    public final android.widget.TextView tvOfferPointsDefault;
    @NonNull
    public final android.widget.TextView tvExpires;
    @NonNull
    public final android.widget.TextView tvOfferExpiryText;
    @NonNull
    public final android.widget.TextView tvRewardExpiry;
    @NonNull
    public final android.widget.TextView tvDescriptionTextWarning;
    @NonNull
    public final android.widget.TextView tvErrorInvalid;
    @NonNull
    public final android.widget.Button btnOfferApply;
    @NonNull
    public final android.widget.ImageView ivOfferSelected;

    private OfferContentDefaultBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout clOfferDefault, @NonNull android.widget.ImageView ivOfferDefault, @NonNull android.widget.LinearLayout clOfferTitleDefault, @NonNull android.widget.TextView tvOfferTitleDefault, @NonNull android.widget.TextView tvOfferPointsDefault, @NonNull android.widget.TextView tvExpires, @NonNull android.widget.TextView tvOfferExpiryText, @NonNull android.widget.TextView tvRewardExpiry, @NonNull android.widget.TextView tvDescriptionTextWarning, @NonNull android.widget.TextView tvErrorInvalid, @NonNull android.widget.Button btnOfferApply, @NonNull android.widget.ImageView ivOfferSelected) {
        this.rootView = rootView;
        this.clOfferDefault = clOfferDefault;
        this.ivOfferDefault = ivOfferDefault;
        this.clOfferTitleDefault = clOfferTitleDefault;
        this.tvOfferTitleDefault = tvOfferTitleDefault;
        this.tvOfferPointsDefault = tvOfferPointsDefault;
        this.tvExpires = tvExpires;
        this.tvOfferExpiryText = tvOfferExpiryText;
        this.tvRewardExpiry = tvRewardExpiry;
        this.tvDescriptionTextWarning = tvDescriptionTextWarning;
        this.tvErrorInvalid = tvErrorInvalid;
        this.btnOfferApply = btnOfferApply;
        this.ivOfferSelected = ivOfferSelected;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OfferContentDefaultBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = com.dunkinbrands.otgo.R.id.clOfferDefault;
            android.widget.LinearLayout clOfferDefault = ViewBindings.findChildViewById(rootView, id);
            if (clOfferDefault == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.ivOfferDefault;
            android.widget.ImageView ivOfferDefault = ViewBindings.findChildViewById(rootView, id);
            if (ivOfferDefault == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.clOfferTitleDefault;
            android.widget.LinearLayout clOfferTitleDefault = ViewBindings.findChildViewById(rootView, id);
            if (clOfferTitleDefault == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.tvOfferTitleDefault;
            android.widget.TextView tvOfferTitleDefault = ViewBindings.findChildViewById(rootView, id);
            if (tvOfferTitleDefault == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.tvOfferPointsDefault;
            android.widget.TextView tvOfferPointsDefault = ViewBindings.findChildViewById(rootView, id);
            if (tvOfferPointsDefault == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.tvExpires;
            android.widget.TextView tvExpires = ViewBindings.findChildViewById(rootView, id);
            if (tvExpires == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.tvOfferExpiryText;
            android.widget.TextView tvOfferExpiryText = ViewBindings.findChildViewById(rootView, id);
            if (tvOfferExpiryText == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.tvRewardExpiry;
            android.widget.TextView tvRewardExpiry = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardExpiry == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.tvDescriptionTextWarning;
            android.widget.TextView tvDescriptionTextWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvDescriptionTextWarning == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.tvErrorInvalid;
            android.widget.TextView tvErrorInvalid = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorInvalid == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.btnOfferApply;
            android.widget.Button btnOfferApply = ViewBindings.findChildViewById(rootView, id);
            if (btnOfferApply == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.ivOfferSelected;
            android.widget.ImageView ivOfferSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivOfferSelected == null) {
                break missingId;
            }
            return new OfferContentDefaultBinding((android.widget.LinearLayout) rootView, clOfferDefault, ivOfferDefault, clOfferTitleDefault, tvOfferTitleDefault, tvOfferPointsDefault, tvExpires, tvOfferExpiryText, tvRewardExpiry, tvDescriptionTextWarning, tvErrorInvalid, btnOfferApply, ivOfferSelected);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
