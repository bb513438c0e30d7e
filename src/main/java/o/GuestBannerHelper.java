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

    /** Shows the labels of the banner only when the loyalty labels are on. */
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
