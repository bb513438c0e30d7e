/*
 * View binding for the points-meter challenge layout. bind looks up the badge icon, percentage
 * text and seek bar under a given root and wraps them, together with the root cast to
 * ConstraintLayout. Lookups run in a fixed order, and the first missing view aborts binding with a
 * NullPointerException naming that view's resource.
 */
package app;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PointsMeterChallengeBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, typed as View, and getRootLayout, typed as
     * ConstraintLayout.
     */
    private final ConstraintLayout rootLayout;

    public final androidx.appcompat.widget.AppCompatImageView badgeIcon;

    public final AppCompatTextView percentageText;

    public final androidx.appcompat.widget.AppCompatSeekBar pointsMeterSeekBar;

    private PointsMeterChallengeBinding(@androidx.annotation.NonNull ConstraintLayout rootLayout, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView badgeIcon, @androidx.annotation.NonNull AppCompatTextView percentage, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatSeekBar pointsMeterChallengeSeekBar) {
        this.rootLayout = rootLayout;
        this.badgeIcon = badgeIcon;
        this.percentageText = percentage;
        this.pointsMeterSeekBar = pointsMeterChallengeSeekBar;
    }

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    public static PointsMeterChallengeBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the view that
        // was missing, so the code after the block knows which one to report.
        missingId:
        {
            id = com.dunkinbrands.otgo.R.id.badge_icon;
            androidx.appcompat.widget.AppCompatImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
            if (badgeIcon == null) {
                break missingId;
            }

            id = com.dunkinbrands.otgo.R.id.percentage;
            AppCompatTextView percentage = ViewBindings.findChildViewById(rootView, id);
            if (percentage == null) {
                break missingId;
            }

            id = com.dunkinbrands.otgo.R.id.pointsMeterChallengeSeekBar;
            androidx.appcompat.widget.AppCompatSeekBar pointsMeterChallengeSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (pointsMeterChallengeSeekBar == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a ConstraintLayout throws
            // ClassCastException here.
            return new PointsMeterChallengeBinding((ConstraintLayout) rootView, badgeIcon, percentage, pointsMeterChallengeSeekBar);
        }
        // getResourceName turns the numeric id into its resource name for the message; it throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
