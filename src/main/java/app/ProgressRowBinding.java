package app;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of the spend tracker of a cyclic offer row (offer_selector_offer_item): the progress bar and the gift circle or bonus bubble at its end.
 */
public final class ProgressRowBinding implements ViewBinding {

    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.LinearLayout progressContainer;
    @NonNull
    public final android.widget.SeekBar progressBar;
    @NonNull
    public final android.widget.FrameLayout giftCircle;
    @NonNull
    public final android.widget.ImageView giftIcon;
    @NonNull
    public final android.widget.FrameLayout bonusBubble;
    @NonNull
    public final android.widget.TextView bonusText;

    private ProgressRowBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout progressContainer, @NonNull android.widget.SeekBar progressBar, @NonNull android.widget.FrameLayout giftCircle, @NonNull android.widget.ImageView giftIcon, @NonNull android.widget.FrameLayout bonusBubble, @NonNull android.widget.TextView bonusText) {
        this.rootView = rootView;
        this.progressContainer = progressContainer;
        this.progressBar = progressBar;
        this.giftCircle = giftCircle;
        this.giftIcon = giftIcon;
        this.bonusBubble = bonusBubble;
        this.bonusText = bonusText;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = com.dunkinbrands.otgo.R.id.progressBar;
            android.widget.SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.giftCircle;
            android.widget.FrameLayout giftCircle = ViewBindings.findChildViewById(rootView, id);
            if (giftCircle == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.giftIcon;
            android.widget.ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
            if (giftIcon == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.bonusBubble;
            android.widget.FrameLayout bonusBubble = ViewBindings.findChildViewById(rootView, id);
            if (bonusBubble == null) {
                break missingId;
            }
            id = com.dunkinbrands.otgo.R.id.bonusText;
            android.widget.TextView bonusText = ViewBindings.findChildViewById(rootView, id);
            if (bonusText == null) {
                break missingId;
            }
            return new ProgressRowBinding((android.widget.LinearLayout) rootView, (android.widget.LinearLayout) rootView, progressBar, giftCircle, giftIcon, bonusBubble, bonusText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
