/*
 * Shows a bottom sheet in one of two states, an invitation to enter a promo code or a confirmation
 * that one was accepted, and reports each opening to analytics. onCreateView reads the status from
 * the arguments before inflating, then init fills the layout for that status. Both the
 * call-to-action and the close tap dismiss the sheet.
 */
package com.ixverix.android.dunkindonuts.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dunkinbrands.otgo.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import common.AnalyticsManager;
import core.AppUtils;
import common.DropDownPromoCodeBinding;
import common.PromoCode;
import common.PromoCodeActionListener;
import common.PromoCodeManager;

/**
 * The status is given through the constructor, which keeps it in the arguments so that an instance
 * rebuilt by the system reads it back.
 */
public class DropDownPromoCodeFragment extends BottomSheetDialogFragment {

    private DropDownPromoCodeBinding binding;
    private PromoCodeStatus status;

    public enum PromoCodeStatus { PROMO_CODE, PROMO_CODE_ACCEPTED }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public DropDownPromoCodeFragment() {
    }

    public DropDownPromoCodeFragment(PromoCodeStatus status) {
        Bundle args = new Bundle();
        args.putSerializable("status", status);
        setArguments(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireArguments throws when no arguments were set, as when the empty constructor is
        // used directly; arguments without a status give null, and init then changes nothing.
        status = (PromoCodeStatus) requireArguments().getSerializable("status");
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.drop_down_promo_code, container, false);
        binding.setListener(new ActionListener());
        init();

        return binding.getRoot();
    }

    private void init() {
        // PROMO_CODE offers the link and call-to-action with no icon or code text, and logs an
        // "Open" event.
        if (status == PromoCodeStatus.PROMO_CODE) {
            binding.titleText.setText(getString(R.string.promoCodeHeader));
            binding.icon.setVisibility(View.GONE);
            binding.promoCodeText.setVisibility(View.GONE);
            binding.linkButton.setVisibility(View.VISIBLE);
            binding.linkButton.setText(getString(R.string.gotAPromoCodeMessage));
            binding.ctaButton.setVisibility(View.VISIBLE);
            AnalyticsManager.getInstance(getContext())
                    .trackEvent(getString(R.string.promoCodeHeader), "Open");
        } else if (status == PromoCodeStatus.PROMO_CODE_ACCEPTED) {
            binding.titleText.setText(getString(R.string.promoCodeAcceptedHeader));
            binding.icon.setVisibility(View.VISIBLE);
            binding.promoCodeText.setVisibility(View.VISIBLE);
            // The accepted message comes from the PromoCodeManager singleton; with no stored code,
            // or no button text, the link button keeps its layout visibility.
            PromoCode promoCode = PromoCodeManager.getInstance().getPromoCode();
            if (promoCode != null) {
                binding.promoCodeText.setText(promoCode.getMessage());
                if (promoCode.getButtonText() != null) {
                    binding.linkButton.setVisibility(View.VISIBLE);
                    binding.linkButton.setText(promoCode.getButtonText());
                }
            }

            // The call-to-action is hidden in this state, and both the event and the
            // offers-and-rewards screen view are recorded.
            binding.ctaButton.setVisibility(View.GONE);
            AnalyticsManager.getInstance(getContext())
                    .trackEvent(getString(R.string.promoCodeAcceptedHeader), "Closed");
            AnalyticsManager.getInstance(getContext()).trackScreen(AnalyticsManager.Screen.OFFERS_AND_REWARDS.value);

        }
    }

    public class ActionListener implements PromoCodeActionListener {

        @Override
        public void onCTAClick() {
            // Both actions only dismiss; dismissAllowingStateLoss avoids an exception if state is
            // already saved.
            dismissAllowingStateLoss();
        }

        @Override
        public void onCloseClick() {
            dismissAllowingStateLoss();
        }
    }

}
