package o;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import common.AppBus;

/**
 * Fills the banner shown to guests on the perks header.
 */
public class GuestBannerHelper {

    /**
     * Shows the banner. Its layouts hold no label view for the loyalty label flag, so the flag
     * leaves the banner as it is.
     */
    public void bindLabels(ViewDataBinding binding, boolean labelsEnabled) {
        if (binding != null) {
            binding.getRoot().setVisibility(View.VISIBLE);
        }
    }

    public void bindCard(ViewDataBinding binding, Context context, AppBus bus) {
    }

    public void bindFragment(ViewDataBinding binding, FragmentManager fragmentManager) {
    }
}
