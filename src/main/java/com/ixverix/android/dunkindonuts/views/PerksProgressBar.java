/*
 * Frame layout that shows a user's loyalty points toward a 200-point free beverage, along with a
 * progress bar and a badge counting reward offers. updateViews pulls data from the loyalty, user
 * session and settings singletons. It runs once on construction and again whenever a caller asks
 * for fresh numbers. Users who are not enrolled, or who have no user data, see fixed zero-point
 * texts and no badge.
 */
package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.ixverix.android.dunkindonuts.data.DunkinOffer;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.user.User;
import com.ixverix.android.sdk.user.loyalty.Loyalty;
import com.dunkinbrands.otgo.R;

import java.util.List;
import java.util.Locale;

import common.LoyaltyManager;
import o.PerksProgressBarBinding;
import common.UserSession;

public class PerksProgressBar extends FrameLayout {

  private static final int FREE_BEVERAGE_POINTS = 200;
  private static final String OFFER_TYPE_REWARD = "REWARD";

  private PerksProgressBarBinding binding;

  public PerksProgressBar(Context context) {
    super(context);
    bindViews();
  }

  public PerksProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    bindViews();
  }

  private void bindViews() {
    binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.perks_progress_bar, this, true);
    updateViews();
  }

  public void updateViews() {
    Loyalty loyalty = LoyaltyManager.getInstance().getLoyalty();
    User user = UserSession.getInstance().getUserData();
    if(user != null && user.getIsEnrolledInLoyalty()) {
      if(loyalty != null) {
        // Both texts use the same points count: 150 points reads as 50 still needed and as 150 of
        // 200.
        binding.freeBevText.setText(String.format(getContext().getString(R.string.banner_points_to_free_bev), FREE_BEVERAGE_POINTS - loyalty.getPoints()));
        binding.pointsText.setText(String.format(Locale.US, getContext().getString(R.string.perksProgressBarText), loyalty.getPoints(), FREE_BEVERAGE_POINTS));

        binding.freeBevText.setContentDescription(String.format(getContext().getString(R.string.points_prompt_content_description), FREE_BEVERAGE_POINTS - loyalty.getPoints()));
        binding.pointsText.setContentDescription(String.format(getContext().getString(R.string.points_earned_content_description), loyalty.getPoints(), FREE_BEVERAGE_POINTS));

        // Progress is points as a percent of 200, with 5 added to any nonzero value. For example,
        // 50 points gives 25, which becomes 30. The same fraction, 0.30, sets where the points
        // text changes color.
        int progress = (int) ((double) loyalty.getPoints() * 100 / FREE_BEVERAGE_POINTS);
        if(progress > 0)
          progress = progress + 5;
        binding.progressBar.setProgress(progress);
        binding.pointsText.setPercent(progress / 100f);
      }

      // The fetched offers are stored back on the manager only when the list is non-empty. Only
      // offers whose type equals REWARD, ignoring case, are counted.
      List<DunkinOffer> offers = DunkinSettingsManager.getInstance().run();
      int offerCount = 0;
      if (!offers.isEmpty()) {
        DunkinSettingsManager.getInstance().setOffers(offers);
        offerCount = 0;
        for(DunkinOffer offer : offers) {
          if(offer.getType().equalsIgnoreCase(OFFER_TYPE_REWARD))
            offerCount++;
        }
      }
      if(binding.badge.getVisibility() != VISIBLE) {
        binding.badge.setVisibility(VISIBLE);
      }
      if (offerCount > 0) {
        // Counts above 99 are shown as 99.
        binding.badgeCount.setText(offerCount > 99 ? String.valueOf(99) : String.valueOf(offerCount));
        binding.badge.setVisibility(VISIBLE);
      } else
        binding.badge.setVisibility(GONE);

    } else {
      // This branch leaves the progress bar and the color split at whatever values they last held.
      binding.pointsText.setText(getContext().getString(R.string.zero_points));
      binding.freeBevText.setText(getContext().getString(R.string.banner_zero_points_to_free_bev));
      binding.badge.setVisibility(GONE);
    }
  }

  public void showRoot() {
    binding.rootView.setVisibility(VISIBLE);
  }
}
