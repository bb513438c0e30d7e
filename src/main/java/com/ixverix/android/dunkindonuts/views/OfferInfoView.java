/*
 * Builds a read-only panel for one Offer when constructed: the title in upper case, the
 * description, an expiry line and the terms. The offer is final and bound once, so showing another
 * offer needs a new view.
 */
package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.dunkinbrands.otgo.R;

import o.DateFormatter;
import com.ixverix.android.sdk.cart.offer.Offer;
import o.BaseRewardsOfferBinding;

public class OfferInfoView extends LinearLayout {
    private final Offer offer;
    private final Context context;

    public OfferInfoView(Context context, Offer offer) {
        super(context);
        // The same context passed to super, kept for string lookups.
        this.context = context;
        this.offer = offer;
        bindOffer();
    }

    private void bindOffer() {
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        BaseRewardsOfferBinding offerInfoBinding = DataBindingUtil.inflate(inflater, R.layout.offer_info_layout, this, true);
        // The title must be non-null. toUpperCase uses the default locale.
        offerInfoBinding.offerTitle.setText(offer.getTitle().toUpperCase());
        offerInfoBinding.tvDescription.setText(offer.getDescription());
        // The visible expiry uses the slash date and the content description a spoken-friendly
        // date; with no end date, both use a not-available text.
        if (offer.getEndDate() != null) {
            offerInfoBinding.tvExpires.setText(String.format(context.getString(R.string.expireAbbr), DateFormatter.formatSlashDate(offer.getEndDate())));
            offerInfoBinding.tvExpires.setContentDescription(String.format(context.getString(R.string.exp_cd), DateFormatter.formatForAccessibility(offer.getEndDate())));
        }
        else {
            offerInfoBinding.tvExpires.setText(String.format(context.getString(R.string.expireAbbr), "N/A"));
            offerInfoBinding.tvExpires.setContentDescription(String.format(context.getString(R.string.exp_cd), context.getString(R.string.not_available_caps)));
        }
        // Missing terms show "N/A" rather than leaving the text as the layout set it.
        if (offer.getTerms() != null) {
            offerInfoBinding.termsContent.setText(offer.getTerms());
        }
        else {
            offerInfoBinding.termsContent.setText("N/A");
        }
    }
}
