/*
 * Shows the available gift card designs in a grid and tracks which one is selected. onCreateView
 * fills the grid straight away when the settings manager's gift card data is fresh. When the data
 * is stale, it shows a progress dialog, refreshes through retrieveGiftCard, and then fills the
 * grid or shows an error banner. Filling converts the settings' designs to CardDesign, builds a
 * CardDesignAdapter and preselects the design whose ID matches the "selectedDesign" argument. Taps
 * and setSelectedDesign(int) move the adapter's selected index; getSelectedDesign reads it, and
 * closeFragmentAndYieldActivityResult returns it to the activity as RESULT_OK and finishes that
 * activity.
 */
package com.ixverix.android.dunkindonuts.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.dunkinbrands.otgo.R;

import java.util.List;

import common.ApiCallback;
import common.ApiError;
import common.ApiException;
import app.CardDesign;
import common.CardDesignAdapter;
import common.CardDesignSelectorLayoutBinding;
import common.UiUtils;

/**
 * Displays and facilitates the ability to select card designs.
 */
public class CardDesignSelectorFragment extends DunkinFragment {

    private CardDesignSelectorLayoutBinding binding;
    /**
     * Kept as a field so a hideSectionHeader call made before the view exists is still applied in
     * onCreateView.
     */
    private boolean sectionHeaderHidden = false;
    /**
     * Set by makeInstance and attached to every error banner this screen shows.
     */
    private String screenTitle;

    public static CardDesignSelectorFragment makeInstance(final String screenTitle) {
        CardDesignSelectorFragment fragment = new CardDesignSelectorFragment();
        fragment.screenTitle = screenTitle;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.card_design_selector_layout, container, false);

        // Replaces the header's space with a 10 dp top margin; the cast requires the grid's layout
        // params to be LinearLayout.LayoutParams.
        if (sectionHeaderHidden && getActivity() != null) {
            binding.sectionHeader.setVisibility(View.GONE);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.gridView.getLayoutParams();
            layoutParams.topMargin = UiUtils.dpToPx(getActivity(), 10);
            binding.gridView.setLayoutParams(layoutParams);
        }

        // Fresh settings fill the grid at once; stale ones are refreshed first, with a progress
        // dialog shown meanwhile.
        if (!DunkinSettingsManager.getInstance().isGiftCardStale()) {
            setSelectedDesign();
        } else {
            showProgressDialog();
            DunkinSettingsManager.getInstance().retrieveGiftCard(new ApiCallback() {
                @Override
                public void complete(int statusCode, Object responseObject) {
                    // The progress dialog is hidden first on both the success and the error path.
                    hideProgressDialog();
                    // The grid is only filled if the refreshed settings hold designs; otherwise it
                    // stays empty and no banner is shown.
                    if (availableDesigns() != null) {
                        setSelectedDesign();
                    }
                }

                @Override
                public void error(final Throwable error) {
                    hideProgressDialog();
                    // The callback can arrive after the fragment is detached, and getString throws
                    // IllegalStateException when it isn't attached.
                    if (isAdded()) {
                        if (error instanceof ApiException) {
                            final ApiError apiResponse = ((ApiException) error).getFirstChannel();
                            // An ApiError with a null message shows no banner at all.
                            if (apiResponse.getMessage() != null) {
                                // API-provided error message for the user
                                if (apiResponse.getMessage() != null && apiResponse.getMessage().length() > 0) {
                                    // A non-empty API message is shown as is; an empty one falls
                                    // back to the generic text while keeping the API's code.
                                    showErrorBannerForAPI(apiResponse.getMessage(), apiResponse.getCode(), screenTitle);
                                } else {
                                    showErrorBannerForGeneric(getString(R.string.errorGeneric), apiResponse.getCode(), screenTitle);
                                }
                            }
                        } else {
                            // Failures that are not ApiException use the generic text with a fixed
                            // error code.
                            showErrorBannerForGeneric(getString(R.string
                                    .errorGeneric), "GIFT_CARDS_API_ERROR", screenTitle);
                        }
                    }
                }
            });
        }

        binding.gridView.setOnItemClickListener((parent, view, position, id) -> {
            // A tap only moves the adapter's selected index; the choice is read later through
            // getSelectedDesign.
            final CardDesignAdapter adapter = (CardDesignAdapter) parent.getAdapter();
            adapter.setSelectedIndex(position);
        });
        return binding.getRoot();
    }

    /**
     * The designs of the gift card settings, read as CardDesign (same JSON: cardDesignId, name,
     * art); null when the settings hold none.
     */
    private static List<CardDesign> availableDesigns() {
        com.ixverix.android.sdk.settings.objects.GiftCard settings = DunkinSettingsManager.getInstance().getGiftCardSettings();
        if (settings == null || settings.getGiftCardData() == null || settings.getGiftCardData().getAvailableDesigns() == null) {
            return null;
        }
        // The JSON round trip copies the settings objects into CardDesign by field name, and Gson
        // drops fields that CardDesign lacks. A new conversion runs on every call, so
        // setSelectedDesign converts twice.
        com.google.gson.Gson gson = new com.google.gson.Gson();
        return gson.fromJson(gson.toJson(settings.getGiftCardData().getAvailableDesigns()),
                new com.google.gson.reflect.TypeToken<List<CardDesign>>() {}.getType());
    }

    /**
     * Rebuilds the adapter from a fresh conversion each time. The isAdded check matters because
     * this can run from the network callback after the fragment has left its activity.
     */
    private void setSelectedDesign() {
        if (availableDesigns() != null) {
            final List<CardDesign> designs = availableDesigns();
            if (designs != null && isAdded()) {
                final CardDesignAdapter adapter = new CardDesignAdapter(getActivity(), designs);
                binding.gridView.setAdapter(adapter);
                binding.gridView.setExpanded(true);

                // A linear scan stops at the first matching ID; e.g. selectedDesign 7 with design
                // IDs 3, 7, 9 selects index 1. With no match, the adapter keeps its initial
                // selection.
                if (getArguments() != null && getArguments().containsKey("selectedDesign")) {
                    int selectedDesignId = getArguments().getInt("selectedDesign");
                    for (int i = 0; i < adapter.getCount(); i++) {
                        if (((CardDesign) adapter.getItem(i)).getDesignId() == selectedDesignId) {
                            adapter.setSelectedIndex(i);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Works both before the view exists, through the flag, and after, by hiding the header
     * directly.
     */
    public void hideSectionHeader() {
        this.sectionHeaderHidden = true;
        if (binding != null) {
            binding.sectionHeader.setVisibility(View.GONE);
        }
    }

    /**
     * Has no effect until the grid has an adapter, so a call made before the designs are loaded is
     * not remembered.
     */
    public void setSelectedDesign(int selectedDesign) {
        if (binding != null && binding.gridView.getAdapter() != null) {
            CardDesignAdapter adapter = (CardDesignAdapter) binding.gridView.getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                if (((CardDesign) adapter.getItem(i)).getDesignId() == selectedDesign) {
                    adapter.setSelectedIndex(i);
                    break;
                }
            }
        }
    }

    /**
     * Null before the grid is filled; otherwise it returns whatever the adapter reports as
     * selected.
     */
    public CardDesign getSelectedDesign() {
        if (binding != null && binding.gridView.getAdapter() != null) {
            return ((CardDesignAdapter) binding.gridView.getAdapter()).getSelectedItem();
        }
        return null;
    }

    /**
     * The extra may hold null if nothing is selected; without an activity, nothing is returned or
     * finished.
     */
    public void closeFragmentAndYieldActivityResult() {
        Intent intent = new Intent();
        intent.putExtra("selectedDesign", getSelectedDesign());

        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }
}
