/*
 * Fills a guest masthead view binding in three parts: the title, the description and the "new"
 * badge; the guest header card, with its click handler and checkout view; and a program details
 * button. Badge visibility comes from the caller's flag together with the settings singleton. When
 * the details button is clicked, it reads that visibility to pass it to the dialog. If the badge
 * is showing, it is then hidden one second later on the main thread. The badge state the dialog
 * receives is whatever bindLabels or the delayed hide last set.
 */
package common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.dunkindonuts.newloyalty.programdetails.view.ProgramDetailsDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class GuestMastheadBinder {
    public final void bindLabels(GuestMastheadBinding binding, boolean showNewBadge) {
        Intrinsics.checkNotNullParameter(binding, "");
        bindTexts(binding, showNewBadge);
    }

    public final void bindCard(GuestMastheadBinding binding, Context context, GuestHeaderListener listener) {
        Intrinsics.checkNotNullParameter(binding, "");
        Intrinsics.checkNotNullParameter(listener, "");
        // Shows the header (0 is View.VISIBLE). A handler is attached only when a context exists;
        // with a null context any earlier handler is cleared.
        GuestHeaderBinding header = binding.headerBinding;
        header.getRoot().setVisibility(0);
        header.setHandler(context != null ? new GuestHeaderHandler(context, listener) : null);
        // The checkout view switches between VISIBLE (0) and GONE (8) according to the settings
        // flag, which is read again on each bind.
        if (DunkinSettingsManager.Companion.getInstance().isGuestCheckoutAvailable()) {
            header.guestCheckoutView.setVisibility(0);
        } else {
            header.guestCheckoutView.setVisibility(8);
        }
    }

    // The "new" badge shows only when requested and the settings do not already show the benefit icon.
    private final void bindTexts(GuestMastheadBinding binding, boolean showNewBadge) {
        int visibility;
        View newBadge = binding.newBadge;
        if (!showNewBadge || DunkinSettingsManager.Companion.getInstance().getSeeBenefitRewardNewIconVisibility()) {
            visibility = 8;
        } else {
            visibility = 0;
        }
        newBadge.setVisibility(visibility);
        TextView textView = binding.descriptionText;
        Context context = binding.getRoot().getContext();
        // The description falls back to null text when the root view has no context.
        textView.setText(context != null ? context.getString(com.dunkinbrands.otgo.R.string.guest_masthead_new_description_new_loyalty) : null);
        binding.titleText.setText(binding.getRoot().getContext().getString(com.dunkinbrands.otgo.R.string.guest_title_nat));
    }

    public final void bindProgramDetailsButton(GuestMastheadBinding binding, FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(binding, "");
        GuestMastheadBinder binder = this;
        // The lambda captures fragmentManager, which may be null; in that case clicks do nothing.
        binding.programDetailsButton.setOnClickListener(view -> onProgramDetailsClicked(fragmentManager, binder, binding, view));
    }

    private static final void onProgramDetailsClicked(FragmentManager fragmentManager, GuestMastheadBinder binder, GuestMastheadBinding binding, View view) {
        Intrinsics.checkNotNullParameter(binder, "");
        Intrinsics.checkNotNullParameter(binding, "");
        // The tag lookup stops repeated clicks from stacking a second dialog while one is already
        // showing.
        if (fragmentManager != null && fragmentManager.findFragmentByTag("PROGRAM_DETAILS") == null) {
            // Badge visibility is read here, before scheduleHide, so the dialog sees the badge as
            // visible even though it is about to be hidden.
            ProgramDetailsDialogFragment.Companion.newInstance(false, false, false, binder.isNewBadgeVisible(binding), ProgramDetailsArgs.defaultValue()).show(fragmentManager, "PROGRAM_DETAILS");
            binder.scheduleHide(binding);
            EventReporter.from(binding.getRoot().getContext()).report();
        }
    }

    private final boolean isNewBadgeVisible(GuestMastheadBinding binding) {
        return binding.newBadge.getVisibility() == 0;
    }

    // Hides the "new" badge one second after the program details were opened.
    private final void scheduleHide(GuestMastheadBinding binding) {
        if (isNewBadgeVisible(binding)) {
            // Posting to a Handler on the main looper runs the hide on the UI thread.
            new Handler(Looper.getMainLooper()).postDelayed(() -> hideNewBadge(binding), 1000L);
        }
    }

    private static final void hideNewBadge(GuestMastheadBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "");
        binding.newBadge.setVisibility(8);
    }
}
