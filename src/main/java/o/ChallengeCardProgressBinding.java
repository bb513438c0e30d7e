package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of the progress panel of a challenge card (challenge_card_item): the trophy, the bar and the percentage.
 */
public final class ChallengeCardProgressBinding implements ViewBinding {

    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.LinearLayout progressLayout;
    @NonNull
    public final android.widget.ImageView trophyImage;
    @NonNull
    public final android.widget.SeekBar progressBar;
    @NonNull
    public final android.widget.TextView progressText;

    private ChallengeCardProgressBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout progressLayout, @NonNull android.widget.ImageView trophyImage, @NonNull android.widget.SeekBar progressBar, @NonNull android.widget.TextView progressText) {
        this.rootView = rootView;
        this.progressLayout = progressLayout;
        this.trophyImage = trophyImage;
        this.progressBar = progressBar;
        this.progressText = progressText;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChallengeCardProgressBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = com.dunkinbrands.otgo.R.id.progressLayout;
            android.widget.LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.trophyImage;
            android.widget.ImageView trophyImage = ViewBindings.findChildViewById(rootView, id);
            if (trophyImage == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.progressBar;
            android.widget.SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.progressText;
            android.widget.TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }
            return new ChallengeCardProgressBinding((android.widget.LinearLayout) rootView, progressLayout, trophyImage, progressBar, progressText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
