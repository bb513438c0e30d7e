/*
 * Bottom sheet whose main button and close action are reported to the host activity through
 * BottomSheetListener. onAttach casts the context to the listener. onCreateView inflates the
 * layout and binds BottomSheetButtonHandler. When loyalty is enabled and setShowAddedMessage(true)
 * was called before the view was built, it swaps in the offer-added title and info text.
 */
package com.ixverix.android.dunkindonuts.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dunkinbrands.otgo.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import common.BottomSheetLayoutBinding;
import common.DismissibleHandler;
import common.LoyaltyManager;

public class OfferBottomSheetDialog extends BottomSheetDialogFragment {
    private BottomSheetListener listener;
    /**
     * Read only in onCreateView, so it must be set before the sheet is shown; changing it later
     * does not alter a view already built.
     */
    private boolean showAddedMessage = false;

    public interface BottomSheetListener {
        void onBottomSheetButtonClicked();
        void onBottomSheetDialogClosed();
    }

    private BottomSheetLayoutBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding =  DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_layout, container, false);
        binding.setHandler(new BottomSheetButtonHandler());

        // Unless both hold, the title and info keep the texts set in the layout.
        if (LoyaltyManager.getInstance().isEnabled() && showAddedMessage) {
            showOfferAddedMessage();
        }

        return binding.getRoot();
    }

    public void setShowAddedMessage(boolean showAddedMessage) {
        this.showAddedMessage = showAddedMessage;
    }

    private void showOfferAddedMessage() {
        binding.titleText.setText(getString(R.string.loyalty_offer_added_title));
        binding.infoText.setText(getString(R.string.loyalty_offer_added_info));
    }

    /**
     * Both actions notify the listener first and then use dismissAllowingStateLoss, so closing
     * does not fail after the activity has saved its state.
     */
    public class BottomSheetButtonHandler extends DismissibleHandler {
        @Override public void dismissComponent() {
            listener.onBottomSheetDialogClosed();
            OfferBottomSheetDialog.this.dismissAllowingStateLoss();
        }

        public void onButtonClick() {
            listener.onBottomSheetButtonClicked();
            OfferBottomSheetDialog.this.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement BottomSheetListener; otherwise the cast fails and
            // is rethrown with a clearer message.
            listener = (BottomSheetListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("BottomSheetDialog must implement BottomSheetListener");
        }
    }
}
