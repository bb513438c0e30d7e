/*
 * Builds one selectable offer tile from offer JSON passed in the fragment arguments under "card".
 * It parses the offer with LoganSquare, picks a background image URL through a chain of fallbacks,
 * loads it with Glide and sets the title. It then scans the active order's applied offers to
 * decide whether the tile shows a selected icon or a select button. Taps on the tile or the button
 * go to the host activity when that activity implements OfferSelectionHandler.
 */
package com.ixverix.android.dunkindonuts.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.data.DunkinOffer;
import com.ixverix.android.dunkindonuts.data.DunkinOrder;
import com.ixverix.android.sdk.cart.offer.Offer;
import com.dunkinbrands.otgo.R;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.IOException;

import javax.inject.Inject;

import common.ErrorLogger;
import common.EventBus;
import o.OfferResolver;
import o.OfferSelectionHandler;
import o.OffersTileBinding;
import common.OrderSession;

@Instrumented
public class SelectOfferFragment extends DunkinFragment {

    /**
     * Parsed from the "card" argument in onCreateView and read again by both click listeners when
     * they fire.
     */
    private DunkinOffer dunkinOffer;
    /**
     * Set only when the host activity implements OfferSelectionHandler; otherwise it stays null.
     */
    private OfferSelectionHandler selectionHandler;
    private OffersTileBinding binding;

    /**
     * Filled by the inject call in onCreateView.
     */
    @Inject
    public EventBus bus;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it to the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.offers_tile, container, false);

        // Injection runs each time the view is created, before any injected field is used.
        DunkinApplication.getInstance().getAppComponent().inject(this);

        // The host screen is told which offer the user picked.
        if (getActivity() instanceof OfferSelectionHandler) {
            selectionHandler = (OfferSelectionHandler) getActivity();
        }

        // The fragment must be created with an arguments bundle: a null bundle throws here,
        // outside the IOException handler.
        String cardJson = getArguments().getString("card");

        try {
            // Stays false unless some applied entry of the active order matches this offer.
            boolean isSelected = false;

            // Malformed JSON throws IOException, which skips all the tile setup below, so the
            // inflated layout is returned with its default title and visibility.
            dunkinOffer = LoganSquare.parse(cardJson, DunkinOffer.class);

            // Fallback order: the active promo image, then the default image from the same list,
            // then the offer's own image URL; each later step runs only when the earlier ones gave
            // null or empty.
            String activePromoCardBackgroundUrl = OfferResolver.getActivePromoImageUrl(getActivity(), dunkinOffer.getImages());

            if (activePromoCardBackgroundUrl == null || activePromoCardBackgroundUrl.length() <= 0) {
                activePromoCardBackgroundUrl = OfferResolver.getDefaultImageUrl(getActivity(), dunkinOffer.getImages());
            }

            if (activePromoCardBackgroundUrl == null || activePromoCardBackgroundUrl.length() <= 0) {
                activePromoCardBackgroundUrl = dunkinOffer.getImageUrl();
            }

            // When all three sources are empty, no Glide request is made and the image view keeps
            // what the layout sets.
            if (activePromoCardBackgroundUrl != null && !activePromoCardBackgroundUrl.isEmpty()) {
                Glide.with(this)
                        .load(activePromoCardBackgroundUrl)
                        .apply(new RequestOptions()
                                .centerCrop()
                                .placeholder(R.drawable.ddcard_default_sm))
                        .into(binding.offerImage);
            }

            binding.title.setText(dunkinOffer.getTitle());

            // With no active order, nothing is marked selected.
            if (OrderSession.getInstance().getActiveOrder() != null) {
                // The loop does not break, but a match cannot be undone. Example: an offer with
                // empty id and title "X" matches an entry titled "X". With a non-empty id, only
                // the entry's id and POS discount id are compared, never the title. The offer id
                // is compared with the entry id only when both the id and the title are empty.
                for (Offer offer : ((DunkinOrder) OrderSession.getInstance().getActiveOrder()).getOffers()) {
                    // An applied entry may be an offer or a discount: match by id when we have one,
                    // otherwise by title, otherwise by offer id.
                    if (dunkinOffer.getId() != null &&
                            !dunkinOffer.getId().isEmpty()
                            ? (offer.getId() != null && offer.getId().equals(dunkinOffer.getId())) ||
                            (offer.getPosDiscountId() != null && offer.getPosDiscountId().equals(dunkinOffer.getId()))

                            :

                            dunkinOffer.getTitle() != null &&
                            !dunkinOffer.getTitle().isEmpty()
                            ? offer.getTitle() != null &&
                            offer.getTitle().equals(dunkinOffer.getTitle())

                            :

                            dunkinOffer.getOfferId() != null &&
                            !dunkinOffer.getOfferId().isEmpty() &&
                            offer.getId() != null &&
                            offer.getId().equals(dunkinOffer.getOfferId())) {
                        isSelected = true;
                    }
                }
            }

            // The whole tile and the select button report the same offer.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectionHandler.onOfferSelected(dunkinOffer);
                }
            });

            binding.selectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectionHandler.onOfferSelected(dunkinOffer);
                }
            });

            // Exactly one of the selected icon and the select button is visible.
            if (!isSelected) {
                binding.selectedIcon.setVisibility(View.GONE);
                binding.selectButton.setVisibility(View.VISIBLE);
            } else {
                binding.selectedIcon.setVisibility(View.VISIBLE);
                binding.selectButton.setVisibility(View.GONE);
            }


        } catch (IOException e) {
            // The error is only logged; the view is still returned.
            ErrorLogger.logError(e);
        }

        return binding.getRoot();
    }
}
