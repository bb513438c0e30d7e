package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of the reward content of a checkout offer row (offer_item_container): the reward, its points and the redeem control.
 */
public final class OfferContentBonusBinding implements ViewBinding {

    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.TextView tvUsePointsOfferBonusAtDefault;
    @NonNull
    public final android.widget.ImageView ivInfoOfferBonus;
    @NonNull
    public final android.widget.TextView tvPointsUsePointsDefaultOffer;
    @NonNull
    public final android.widget.TextView tvRemainingPointsDefaultOffer;
    @NonNull
    public final android.widget.TextView tvPointsUsePointsOfferBonus;

    private OfferContentBonusBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvUsePointsOfferBonusAtDefault, @NonNull android.widget.ImageView ivInfoOfferBonus, @NonNull android.widget.TextView tvPointsUsePointsDefaultOffer, @NonNull android.widget.TextView tvRemainingPointsDefaultOffer, @NonNull android.widget.TextView tvPointsUsePointsOfferBonus) {
        this.rootView = rootView;
        this.tvUsePointsOfferBonusAtDefault = tvUsePointsOfferBonusAtDefault;
        this.ivInfoOfferBonus = ivInfoOfferBonus;
        this.tvPointsUsePointsDefaultOffer = tvPointsUsePointsDefaultOffer;
        this.tvRemainingPointsDefaultOffer = tvRemainingPointsDefaultOffer;
        this.tvPointsUsePointsOfferBonus = tvPointsUsePointsOfferBonus;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OfferContentBonusBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = com.dunkinbrands.otgo.R.id.tvUsePointsOfferBonusAtDefault;
            android.widget.TextView tvUsePointsOfferBonusAtDefault = ViewBindings.findChildViewById(rootView, id);
            if (tvUsePointsOfferBonusAtDefault == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.ivInfoOfferBonus;
            android.widget.ImageView ivInfoOfferBonus = ViewBindings.findChildViewById(rootView, id);
            if (ivInfoOfferBonus == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.tvPointsUsePointsDefaultOffer;
            android.widget.TextView tvPointsUsePointsDefaultOffer = ViewBindings.findChildViewById(rootView, id);
            if (tvPointsUsePointsDefaultOffer == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.tvRemainingPointsDefaultOffer;
            android.widget.TextView tvRemainingPointsDefaultOffer = ViewBindings.findChildViewById(rootView, id);
            if (tvRemainingPointsDefaultOffer == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.tvPointsUsePointsOfferBonus;
            android.widget.TextView tvPointsUsePointsOfferBonus = ViewBindings.findChildViewById(rootView, id);
            if (tvPointsUsePointsOfferBonus == null) {
                break missingId;
            }
            return new OfferContentBonusBinding((android.widget.LinearLayout) rootView, tvUsePointsOfferBonusAtDefault, ivInfoOfferBonus, tvPointsUsePointsDefaultOffer, tvRemainingPointsDefaultOffer, tvPointsUsePointsOfferBonus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
