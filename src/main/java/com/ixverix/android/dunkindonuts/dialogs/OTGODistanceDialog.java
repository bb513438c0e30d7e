/*
 * Shows a full-screen popup with a title and a distance message, offering to place the order now
 * or not start it. newInstance fills the fields directly. onCreateDialog inflates the binding,
 * wires ClickHandler and logs a screen view tagged with the first word of the distance text.
 * onActivityCreated sets the texts, the outside-touch handler and the checkbox accessibility
 * labels. The close button, the not-start button, an outside touch and the place-order button each
 * call saveDontShowAgain, which stores the store in the settings list when the checkbox is ticked.
 */
package com.ixverix.android.dunkindonuts.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.dunkinbrands.otgo.R;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.tracing.Trace;

import java.util.Objects;

import common.AnalyticsTracker;
import common.OtgoDistanceDialogBinding;
import common.StoreInfo;
import common.ViewUtils;

public class OTGODistanceDialog extends DialogFragment implements TraceFieldInterface {

    private OtgoDistanceDialogBinding binding;
    private View.OnClickListener clickListener;

    private StoreInfo storeInfo;
    /**
     * Starts empty, so ClickHandler sends an empty string, not null, when no distance text was
     * given.
     */
    private String firstWord = "";
    private String title;
    private String distanceText;

    public OTGODistanceDialog() {}

    /**
     * clickListener may be null because onPlaceOrderClick checks it. storeInfo must be non-null
     * once the checkbox can be ticked, because saveDontShowAgain calls getStoreId on it without a
     * check.
     */
    public static OTGODistanceDialog newInstance(View.OnClickListener clickListener, StoreInfo storeInfo,
                                                 String pageTitle, String distanceText) {
        OTGODistanceDialog otgoDistanceDialog = new OTGODistanceDialog();
        otgoDistanceDialog.clickListener = clickListener;
        otgoDistanceDialog.storeInfo = storeInfo;
        otgoDistanceDialog.title = pageTitle;
        otgoDistanceDialog.distanceText = distanceText;
        return otgoDistanceDialog;
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        // Trace instances are not kept.
    }

    @Override public void onStart() {
        super.onStart();
        // Runs after the dialog window exists, so resizing it here takes effect.
        applyFullWidth();
    }

    @Override public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // requireNonNull throws if the fragment is not attached to an activity.
        Dialog mBottomSheetDialog = new Dialog(Objects.requireNonNull(getActivity()));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.otgo_distance_dialog, null, false);
        binding.setDialog(new ClickHandler());
        ViewUtils.setUnderlinedText(getString(R.string.dont_start_order), binding.dismissText);
        mBottomSheetDialog.setContentView(binding.getRoot());

        // A transparent window background lets only the layout's own container show over the
        // screen.
        Objects.requireNonNull(mBottomSheetDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        if (!TextUtils.isEmpty(distanceText)) {
            // Split with limit 2 keeps the first space-separated token. For example, "1.5 miles
            // away" gives "1.5", which then goes to the screen event and later click events.
            firstWord = distanceText.split(" ", 2)[0];
            //send tag after firstWord is updated
            AnalyticsTracker.getInstance(getContext()).trackScreen(AnalyticsTracker.Category.CHECKOUT.value, null, firstWord, "2 Mile Away Modal",
                    null, null);
        }

        return mBottomSheetDialog;
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //Check if title is not null or empty string
        if(!TextUtils.isEmpty(title))
        {
            // When title is null or empty, the header keeps the text set in the layout.
            binding.header.setText(title);
        }

        //Check if distance text is not null or empty string
        if(!TextUtils.isEmpty(distanceText))
        {
            binding.distance.setText(distanceText);
        }

        // This rect is taken before layout; onTouchOutside fills it again on every touch, so the
        // laid-out bounds are used.
        Rect outRect = new Rect();
        binding.dialogContainer.getHitRect(outRect);

        // The touch listener sits on the outer frame that covers the full window, so taps beside
        // the popup reach it.
        binding.frameLayout.setOnTouchListener((v, event) -> onTouchOutside(outRect, v, event));
        // The pane title and heading flag let screen readers announce the popup and its content.
        binding.dialogContainer.setAccessibilityPaneTitle(getString(R.string.ada_wait_until_popup));
        binding.content.setAccessibilityHeading(true);
        binding.doNotShowAgainCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckedChanged(buttonView, isChecked));
    }

    // Closes the dialog when a touch lands outside the popup.
    private boolean onTouchOutside(Rect outRect, View v, MotionEvent event) {
        binding.dialogContainer.getHitRect(outRect);
        // Returning false lets touches inside the popup go on to its views. An outside touch
        // closes the dialog and is consumed.
        if (outRect.contains((int) event.getX(), (int) event.getY())) {
            return false;
        } else {
            handleCloseClick();
        }
        return true;
    }

    private void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Screen readers read these labels for the checkbox state.
            binding.doNotShowAgainCheckBox.setContentDescription("Selected");
        } else {
            binding.doNotShowAgainCheckBox.setContentDescription("Not selected");
        }
    }

    private void applyFullWidth() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Both dimensions use MATCH_PARENT, so the window fills the screen and outside taps
            // land on the frame.
            Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, //Set to match parent
                    WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    private void handleCloseClick() {
        // The checkbox is read before dismiss, while the binding's views are still in place.
        saveDontShowAgain();
        dismiss();
    }

    private void saveDontShowAgain() {
        if (binding.doNotShowAgainCheckBox.isChecked()) {
            AnalyticsTracker.getInstance(getContext()).trackEvent("Checkout", "2 Mile Away Modal",
                    null, null, null, getString(R.string.do_not_show_me_again_for_this_location), null);
            // Once the store id is in this list, it is stored for this location.
            DunkinSettingsManager.getInstance().addToDontShowAgainList(storeInfo.getStoreId());
        }
    }

    public class ClickHandler {
        public void onDismissClick(View view) {
            int viewId = view.getId();
            // The close button logs an event with no label. The not-start button logs its label,
            // firstWord and the store id, or null when the store or id is missing. Any other id
            // only closes.
            switch (viewId) {
                case R.id.x_mile_popup_close:
                    AnalyticsTracker.getInstance(getContext()).trackEvent("Checkout", "2 Mile Away Modal",
                            null, null, null, null, null);
                break;
                case R.id.dontStartOrderButton:
                    AnalyticsTracker.getInstance(getContext()).trackEvent("Checkout", "2 Mile Away Modal",
                            getString(R.string.dont_start_order), firstWord, storeInfo!=null&&!TextUtils.isEmpty(storeInfo.getStoreId())?
                                    storeInfo.getStoreId():null, null, null);
                      break;
                default:
                      break;
            }
            // Every branch, including default, ends by saving the checkbox choice and closing.
            handleCloseClick();
        }

        public void onPlaceOrderClick(View view) {
            AnalyticsTracker.getInstance(getContext()).trackEvent("Checkout", "2 Mile Away Modal",
                      getString(R.string.placeOrderNow), firstWord,
                      storeInfo!=null&&!TextUtils.isEmpty(storeInfo.getStoreId())?storeInfo.getStoreId():null,
                    null, null);
            // The choice is saved before the host's listener runs, and the dialog is dismissed
            // after it.
            saveDontShowAgain();
            if (clickListener != null) {
                clickListener.onClick(view);
            }
            dismiss();
        }
    }

    @Override public void onStop() {
        super.onStop();
    }
}
