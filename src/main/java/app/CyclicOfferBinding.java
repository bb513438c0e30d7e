package app;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of the cyclic offer content of an offer row (offer_selector_offer_item): its name, link icon, expiry with its clock and the tracker.
 */
public final class CyclicOfferBinding implements ViewBinding {

    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.LinearLayout cyclicContent;
    @NonNull
    public final android.widget.TextView cyclicName;
    @NonNull
    public final android.widget.ImageView cyclicIcon;
    @NonNull
    public final android.widget.ImageView cyclicClock;
    @NonNull
    public final android.widget.TextView cyclicExpires;
    @NonNull
    public final OfferTrackerBinding tracker;

    private CyclicOfferBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout cyclicContent, @NonNull android.widget.TextView cyclicName, @NonNull android.widget.ImageView cyclicIcon, @NonNull android.widget.ImageView cyclicClock, @NonNull android.widget.TextView cyclicExpires, @NonNull OfferTrackerBinding tracker) {
        this.rootView = rootView;
        this.cyclicContent = cyclicContent;
        this.cyclicName = cyclicName;
        this.cyclicIcon = cyclicIcon;
        this.cyclicClock = cyclicClock;
        this.cyclicExpires = cyclicExpires;
        this.tracker = tracker;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CyclicOfferBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = com.dunkinbrands.otgo.R.id.cyclicName;
            android.widget.TextView cyclicName = ViewBindings.findChildViewById(rootView, id);
            if (cyclicName == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.cyclicIcon;
            android.widget.ImageView cyclicIcon = ViewBindings.findChildViewById(rootView, id);
            if (cyclicIcon == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.cyclicClock;
            android.widget.ImageView cyclicClock = ViewBindings.findChildViewById(rootView, id);
            if (cyclicClock == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.cyclicExpires;
            android.widget.TextView cyclicExpires = ViewBindings.findChildViewById(rootView, id);
            if (cyclicExpires == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.tracker;
            View tracker_ = ViewBindings.findChildViewById(rootView, id);
            if (tracker_ == null) {
                break missingId;
            }
            OfferTrackerBinding tracker = OfferTrackerBinding.bind(tracker_);
            return new CyclicOfferBinding((android.widget.LinearLayout) rootView, (android.widget.LinearLayout) rootView, cyclicName, cyclicIcon, cyclicClock, cyclicExpires, tracker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
