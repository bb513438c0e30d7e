/*
 * Full-screen popup that names the current pickup type and can continue or close the order flow.
 * onAttach keeps the context used to build the dialog. onCreateDialog reads the pickup type from
 * the settings manager to choose the title, its content description and the icon, and applies the
 * visibility set before showing. The close button, an outside touch and continue all dismiss the
 * dialog. onDismiss passes resultCode to the dismiss listener. All setters must be called before
 * the dialog is created to take effect.
 */
package com.ixverix.android.dunkindonuts.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.dunkinbrands.otgo.R;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.tracing.Trace;

import o.ContinueOrderListener;
import common.PickupOrderDialogListener;
import common.PickupOrderDialogBinding;

public class PickupOrderDialog extends DialogFragment implements TraceFieldInterface {
    private PickupOrderDialogBinding binding;

    private Context context;
    private ContinueOrderListener continueListener;
    /**
     * Applied to the content layout only in onCreateDialog, so setContentVisibility must be called
     * before showing.
     */
    private int contentVisibility = View.VISIBLE;
    /**
     * The pickup result code this popup was opened for; handed to the dismiss listener.
     */
    private int resultCode;
    /**
     * Optional; onDismiss checks it for null.
     */
    private PickupOrderDialogListener dismissListener;
    private String title = "";
    private String contentDescription = "";

    public static PickupOrderDialog newInstance() {
        return new PickupOrderDialog();
    }

    public PickupOrderDialog() { }

    @Override
    public void _nr_setTrace(Trace trace) {
        // Trace instances are not kept.
    }

    @Override public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        this.context = context;
    }

    @Override public void onStart() {
        super.onStart();

        applyFullWidth();
    }

    @Override public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Uses the context kept in onAttach, which runs before onCreateDialog.
        Dialog dialog = new Dialog(context);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pickup_order_dialog, null, false);
        binding.setHandler(new DialogClickHandler());
        dialog.setContentView(binding.getRoot());

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // A pickup type outside these three cases leaves title and contentDescription empty and
        // the icon from the layout; a null type throws in the switch.
        switch (DunkinSettingsManager.getInstance().getPickupType()) {
            case WALKIN:
                // The same format string gets a visible capitalised label for the title and a
                // spoken variant for the content description.
                title = String.format(getString(R.string.pickup_popup_title), getString(R.string.walkInCaps));
                contentDescription = String.format(getString(R.string.pickup_popup_title), getString(R.string.walkInContentDescription));
                binding.pickupIcon.setImageResource(R.drawable.ic_walkin_closed);
                break;
            case CURBSIDE:
                title = String.format(getString(R.string.pickup_popup_title), getString(R.string.curbSideCaps));
                contentDescription = String.format(getString(R.string.pickup_popup_title), getString(R.string.curb_side));
                binding.pickupIcon.setImageResource(R.drawable.ic_curbside_closed);
                break;
            // Walk-up reuses the walk-in icon.
            case WALKUP:
                title = String.format(getString(R.string.pickup_popup_title), getString(R.string.walkUpCaps));
                contentDescription = String.format(getString(R.string.pickup_popup_title), getString(R.string.walkUpContentDescription));
                binding.pickupIcon.setImageResource(R.drawable.ic_walkin_closed);
                break;
        }

        binding.contentLayout.setVisibility(contentVisibility);
        binding.titleText.setText(title);
        binding.titleText.setContentDescription(contentDescription);

        return dialog;
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Rect outRect = new Rect();
        binding.dialogContainer.getHitRect(outRect);

        // The listener sits on the full-window outside layout, so taps beside the container reach
        // it; the rect is recomputed on each touch.
        binding.outsideLayout.setOnTouchListener((v, event) -> onTouchOutside(outRect, v, event));
    }

    // Closes the dialog when a touch lands outside the popup.
    private boolean onTouchOutside(Rect outRect, View v, MotionEvent event) {
        binding.dialogContainer.getHitRect(outRect);

        if (outRect.contains((int) event.getX(), (int) event.getY())) {
            return false;
        } else {
            // Dismissing here goes through onDismiss, so the dismiss listener still receives
            // resultCode.
            dismiss();
        }

        return true;
    }

    private void applyFullWidth() {
        Dialog dialog = getDialog();

        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    @Override public void onStop() {
        super.onStop();
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setDismissListener(PickupOrderDialogListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // resultCode is 0 unless setResultCode was called.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onPickupOrderDialogDismissed(resultCode);
        }
    }

    public void setContentVisibility(int visibility) {
        contentVisibility = visibility;
    }

    public void setContinueListener(ContinueOrderListener clickListener) {
        // A null argument is ignored and keeps any earlier listener. onContinueClick calls the
        // listener without a check, so a listener must be set before continue can be pressed.
        if (clickListener != null) {
            this.continueListener = clickListener;
        }
    }

    public class DialogClickHandler {
        public void onCloseClick(View view) {
            dismiss();
        }

        public void onContinueClick(View view) {
            // The dialog is dismissed before the continue callback runs, so the callback should
            // not rely on this dialog still being shown.
            dismiss();
            continueListener.onContinueOrderClicked();
        }
    }
}
