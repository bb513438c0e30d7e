package app;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of the tracker of a cyclic offer row (offer_selector_offer_item): its description, the spend and visit rows and the points text.
 */
public final class OfferTrackerBinding implements ViewBinding {

    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final ProgressRowBinding progressRow;
    @NonNull
    public final VisitRowBinding visitRow;
    @NonNull
    public final android.widget.TextView pointsText;

    private OfferTrackerBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView descriptionText, @NonNull ProgressRowBinding progressRow, @NonNull VisitRowBinding visitRow, @NonNull android.widget.TextView pointsText) {
        this.rootView = rootView;
        this.descriptionText = descriptionText;
        this.progressRow = progressRow;
        this.visitRow = visitRow;
        this.pointsText = pointsText;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OfferTrackerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = com.dunkinbrands.otgo.R.id.descriptionText;
            android.widget.TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.progressContainer;
            View progressRow_ = ViewBindings.findChildViewById(rootView, id);
            if (progressRow_ == null) {
                break missingId;
            }
            ProgressRowBinding progressRow = ProgressRowBinding.bind(progressRow_);
            id = com.dunkinbrands.otgo.R.id.visitContainer;
            View visitRow_ = ViewBindings.findChildViewById(rootView, id);
            if (visitRow_ == null) {
                break missingId;
            }
            VisitRowBinding visitRow = VisitRowBinding.bind(visitRow_);
            id = com.dunkinbrands.otgo.R.id.pointsText;
            android.widget.TextView pointsText = ViewBindings.findChildViewById(rootView, id);
            if (pointsText == null) {
                break missingId;
            }
            return new OfferTrackerBinding((android.widget.LinearLayout) rootView, descriptionText, progressRow, visitRow, pointsText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
