/*
 * Fills a navigation header binding for either the signed-out or the signed-in state. Signed out
 * shows the sign-up button styling and the secondary and tertiary views. Signed in hides those
 * two, sets the title and may show a boosted-status banner taken from the stored loyalty data.
 * Both paths show the action view only while the feature toggle is on.
 */
package app;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;

public final class HamburgerHeaderBinder {
    public final void bindSignedOut(Context context, HamburgerHeaderBinding binding) {
        showSignUp(context, binding);
    }

    private final void showSignUp(Context context, HamburgerHeaderBinding binding) {
        binding.signUpButton.setText(context.getString(com.dunkinbrands.otgo.R.string.sign_up));
        binding.signUpButton.setBackground(ContextCompat.getDrawable(context, com.dunkinbrands.otgo.R.drawable.button_pink_rounded_25radius));
        binding.signUpButton.setWidth((int) context.getResources().getDimension(com.dunkinbrands.otgo.R.dimen.width_hamburger_primary_button));
        // 0 is View.VISIBLE and 8 is View.GONE.
        binding.secondaryView.setVisibility(0);
        binding.tertiaryView.setVisibility(0);
        binding.actionView.setVisibility(FeatureToggles.isEnabled() ? 0 : 8);
    }

    public final void bindSignedIn(Context context, HamburgerHeaderBinding binding) {
        showOffersAndRewards(context, binding);
    }

    private final void showOffersAndRewards(Context context, HamburgerHeaderBinding binding) {
        bindBoostedStatus(context, binding);
        binding.titleView.setText(context.getString(com.dunkinbrands.otgo.R.string.offers_and_rewards));
        binding.tertiaryView.setVisibility(8);
        binding.secondaryView.setVisibility(8);
        binding.actionView.setVisibility(FeatureToggles.isEnabled() ? 0 : 8);
    }

    private final void bindBoostedStatus(Context context, HamburgerHeaderBinding binding) {
        // Without loyalty data the boosted container keeps whatever visibility it already had.
        UserLoyaltyData userLoyaltyData = DunkinSettingsManager.Companion.getInstance().getUserLoyaltyData();
        if (userLoyaltyData == null) {
            return;
        }
        String offerType = userLoyaltyData.getOfferType();
        // The offer type must contain the marker string, ignoring case; otherwise the container is
        // also left unchanged.
        if (offerType != null && StringChecks.containsIgnoreCase(offerType, "DLTBOOSTED", true)) {
            View view = binding.boostedContainer;
            String expiryDate = userLoyaltyData.getExpiryDate();
            int visibility;
            if (expiryDate != null) {
                // The stored expiry date is reformatted with the two date patterns and inserted
                // into the boosted status text; a missing date hides the container instead.
                Object[] formatArgs = {DateConverter.convertDate(expiryDate, "MM/dd/yy", "yyyy-MM-dd")};
                binding.boostedText.setText(context.getString(com.dunkinbrands.otgo.R.string.boostedStatusHBMenu, formatArgs));
                visibility = 0;
            } else {
                visibility = 8;
            }
            view.setVisibility(visibility);
        }
    }
}
