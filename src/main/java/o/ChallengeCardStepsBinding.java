package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of the steps panel of a challenge card (challenge_card_item): the step indicators, the steps text and the completed badge.
 */
public final class ChallengeCardStepsBinding implements ViewBinding {

    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final android.view.View step1;
    @NonNull
    public final android.view.View step2;
    @NonNull
    public final android.view.View step3;
    @NonNull
    public final android.view.View step4;
    @NonNull
    public final android.view.View step5;
    @NonNull
    public final android.widget.TextView stepsText;
    @NonNull
    public final android.widget.ImageView completedBadge;

    private ChallengeCardStepsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View step1, @NonNull android.view.View step2, @NonNull android.view.View step3, @NonNull android.view.View step4, @NonNull android.view.View step5, @NonNull android.widget.TextView stepsText, @NonNull android.widget.ImageView completedBadge) {
        this.rootView = rootView;
        this.step1 = step1;
        this.step2 = step2;
        this.step3 = step3;
        this.step4 = step4;
        this.step5 = step5;
        this.stepsText = stepsText;
        this.completedBadge = completedBadge;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChallengeCardStepsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = com.dunkinbrands.otgo.R.id.step1;
            android.view.View step1 = ViewBindings.findChildViewById(rootView, id);
            if (step1 == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.step2;
            android.view.View step2 = ViewBindings.findChildViewById(rootView, id);
            if (step2 == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.step3;
            android.view.View step3 = ViewBindings.findChildViewById(rootView, id);
            if (step3 == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.step4;
            android.view.View step4 = ViewBindings.findChildViewById(rootView, id);
            if (step4 == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.step5;
            android.view.View step5 = ViewBindings.findChildViewById(rootView, id);
            if (step5 == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.stepsText;
            android.widget.TextView stepsText = ViewBindings.findChildViewById(rootView, id);
            if (stepsText == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.completedBadge;
            android.widget.ImageView completedBadge = ViewBindings.findChildViewById(rootView, id);
            if (completedBadge == null) {
                break missingId;
            }
            return new ChallengeCardStepsBinding((android.widget.LinearLayout) rootView, step1, step2, step3, step4, step5, stepsText, completedBadge);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
