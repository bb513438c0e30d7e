package app;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of the visit tracker of a cyclic offer row (offer_selector_offer_item): one circle and label per visit, the lines between them and the final step with its gift or bonus bubble.
 */
public final class VisitRowBinding implements ViewBinding {

    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.LinearLayout visitContainer;
    @NonNull
    public final android.widget.FrameLayout stepOneCircle;
    @NonNull
    public final android.widget.TextView stepOneLabel;
    @NonNull
    public final android.widget.ProgressBar stepTwoLine;
    @NonNull
    public final android.widget.FrameLayout stepTwoCircle;
    @NonNull
    public final android.widget.TextView stepTwoLabel;
    @NonNull
    public final android.widget.ProgressBar stepThreeLine;
    @NonNull
    public final android.widget.FrameLayout stepThreeCircle;
    @NonNull
    public final android.widget.TextView stepThreeLabel;
    @NonNull
    public final android.widget.ProgressBar stepFourLine;
    @NonNull
    public final android.widget.FrameLayout stepFourCircle;
    @NonNull
    public final android.widget.TextView stepFourLabel;
    @NonNull
    public final android.widget.ProgressBar finalLine;
    @NonNull
    public final android.widget.FrameLayout finalCircle;
    @NonNull
    public final android.widget.ImageView finalGift;
    @NonNull
    public final android.widget.FrameLayout finalBubble;
    @NonNull
    public final android.widget.TextView finalBonusText;
    @NonNull
    public final android.widget.TextView finalLabel;

    private VisitRowBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout visitContainer, @NonNull android.widget.FrameLayout stepOneCircle, @NonNull android.widget.TextView stepOneLabel, @NonNull android.widget.ProgressBar stepTwoLine, @NonNull android.widget.FrameLayout stepTwoCircle, @NonNull android.widget.TextView stepTwoLabel, @NonNull android.widget.ProgressBar stepThreeLine, @NonNull android.widget.FrameLayout stepThreeCircle, @NonNull android.widget.TextView stepThreeLabel, @NonNull android.widget.ProgressBar stepFourLine, @NonNull android.widget.FrameLayout stepFourCircle, @NonNull android.widget.TextView stepFourLabel, @NonNull android.widget.ProgressBar finalLine, @NonNull android.widget.FrameLayout finalCircle, @NonNull android.widget.ImageView finalGift, @NonNull android.widget.FrameLayout finalBubble, @NonNull android.widget.TextView finalBonusText, @NonNull android.widget.TextView finalLabel) {
        this.rootView = rootView;
        this.visitContainer = visitContainer;
        this.stepOneCircle = stepOneCircle;
        this.stepOneLabel = stepOneLabel;
        this.stepTwoLine = stepTwoLine;
        this.stepTwoCircle = stepTwoCircle;
        this.stepTwoLabel = stepTwoLabel;
        this.stepThreeLine = stepThreeLine;
        this.stepThreeCircle = stepThreeCircle;
        this.stepThreeLabel = stepThreeLabel;
        this.stepFourLine = stepFourLine;
        this.stepFourCircle = stepFourCircle;
        this.stepFourLabel = stepFourLabel;
        this.finalLine = finalLine;
        this.finalCircle = finalCircle;
        this.finalGift = finalGift;
        this.finalBubble = finalBubble;
        this.finalBonusText = finalBonusText;
        this.finalLabel = finalLabel;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VisitRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = com.dunkinbrands.otgo.R.id.stepOneCircle;
            android.widget.FrameLayout stepOneCircle = ViewBindings.findChildViewById(rootView, id);
            if (stepOneCircle == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.stepOneLabel;
            android.widget.TextView stepOneLabel = ViewBindings.findChildViewById(rootView, id);
            if (stepOneLabel == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.stepTwoLine;
            android.widget.ProgressBar stepTwoLine = ViewBindings.findChildViewById(rootView, id);
            if (stepTwoLine == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.stepTwoCircle;
            android.widget.FrameLayout stepTwoCircle = ViewBindings.findChildViewById(rootView, id);
            if (stepTwoCircle == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.stepTwoLabel;
            android.widget.TextView stepTwoLabel = ViewBindings.findChildViewById(rootView, id);
            if (stepTwoLabel == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.stepThreeLine;
            android.widget.ProgressBar stepThreeLine = ViewBindings.findChildViewById(rootView, id);
            if (stepThreeLine == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.stepThreeCircle;
            android.widget.FrameLayout stepThreeCircle = ViewBindings.findChildViewById(rootView, id);
            if (stepThreeCircle == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.stepThreeLabel;
            android.widget.TextView stepThreeLabel = ViewBindings.findChildViewById(rootView, id);
            if (stepThreeLabel == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.stepFourLine;
            android.widget.ProgressBar stepFourLine = ViewBindings.findChildViewById(rootView, id);
            if (stepFourLine == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.stepFourCircle;
            android.widget.FrameLayout stepFourCircle = ViewBindings.findChildViewById(rootView, id);
            if (stepFourCircle == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.stepFourLabel;
            android.widget.TextView stepFourLabel = ViewBindings.findChildViewById(rootView, id);
            if (stepFourLabel == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.finalLine;
            android.widget.ProgressBar finalLine = ViewBindings.findChildViewById(rootView, id);
            if (finalLine == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.finalCircle;
            android.widget.FrameLayout finalCircle = ViewBindings.findChildViewById(rootView, id);
            if (finalCircle == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.finalGift;
            android.widget.ImageView finalGift = ViewBindings.findChildViewById(rootView, id);
            if (finalGift == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.finalBubble;
            android.widget.FrameLayout finalBubble = ViewBindings.findChildViewById(rootView, id);
            if (finalBubble == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.finalBonusText;
            android.widget.TextView finalBonusText = ViewBindings.findChildViewById(rootView, id);
            if (finalBonusText == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.finalLabel;
            android.widget.TextView finalLabel = ViewBindings.findChildViewById(rootView, id);
            if (finalLabel == null) {
                break missingId;
            }
            return new VisitRowBinding((android.widget.LinearLayout) rootView, (android.widget.LinearLayout) rootView, stepOneCircle, stepOneLabel, stepTwoLine, stepTwoCircle, stepTwoLabel, stepThreeLine, stepThreeCircle, stepThreeLabel, stepFourLine, stepFourCircle, stepFourLabel, finalLine, finalCircle, finalGift, finalBubble, finalBonusText, finalLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
