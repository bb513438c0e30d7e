/*
 * Holds typed references to the views of a layout whose root is a LinearLayoutCompat holding
 * bonus-point text, a cup image and tracker rows built from text views, background frames and
 * progress bars. The static bind method looks up each required child by resource ID in a fixed
 * order. It stops at the first one not found and throws with that ID's resource name. Otherwise it
 * passes every found view to the private constructor, which stores them in public final fields.
 * getRoot and getRootView both return the root given to bind.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MenuPopupHelper1 implements ViewBinding{
    
                    /**
                     * The root of the bound hierarchy, the same object as rootLayout; kept private
                     * and exposed through getRootView and getRoot.
                     */
                    @androidx.annotation.NonNull

                    private final LinearLayoutCompat rootView;
                    /**
                     * Like every child field below, set once in the constructor from a view that
                     * bind has already checked is non-null, so callers can use it without a null
                     * check.
                     */
                    @androidx.annotation.NonNull

                    public final AppCompatTextView bonusPoints;
                    @androidx.annotation.NonNull

                    public final AppCompatTextView bonusPointsValue;
                    @androidx.annotation.NonNull

                    public final AppCompatImageView coffeeCupImage;
                    /**
                     * A nested LinearLayoutCompat inside the root, found by ID like the leaf views
                     * rather than taken from the cast root.
                     */
                    @androidx.annotation.NonNull

                    public final LinearLayoutCompat trackerBonusPoints;
                    /**
                     * The four numbered trackers each have a text view, a background FrameLayout
                     * and a ProgressBar; fields follow alphabetical name order, which places
                     * tracker four before tracker one.
                     */
                    @androidx.annotation.NonNull

                    public final AppCompatTextView trackerFour;
                    @androidx.annotation.NonNull

                    public final FrameLayout trackerFourBg;
                    @androidx.annotation.NonNull

                    public final ProgressBar trackerFourProgress;
                    /**
                     * Unlike the numbered trackers, the last tracker has only a background frame,
                     * with no text or progress field.
                     */
                    @androidx.annotation.NonNull

                    public final FrameLayout trackerLastBg;
                    @androidx.annotation.NonNull

                    public final AppCompatTextView trackerOne;
                    @androidx.annotation.NonNull

                    public final FrameLayout trackerOneBg;
                    @androidx.annotation.NonNull

                    public final ProgressBar trackerOneProgress;
                    @androidx.annotation.NonNull

                    public final AppCompatTextView trackerThree;
                    @androidx.annotation.NonNull

                    public final FrameLayout trackerThreeBg;
                    @androidx.annotation.NonNull

                    public final ProgressBar trackerThreeProgress;
                    @androidx.annotation.NonNull

                    public final AppCompatTextView trackerTwo;
                    @androidx.annotation.NonNull

                    public final FrameLayout trackerTwoBg;
                    @androidx.annotation.NonNull

                    public final ProgressBar trackerTwoProgress;
                    /**
                     * The root view cast to LinearLayoutCompat and held under a second name; it
                     * and rootView point to one object.
                     */
                    @androidx.annotation.NonNull

                    public final LinearLayoutCompat rootLayout;


                    /**
                     * Private, so instances come only from bind, which has already confirmed that
                     * every argument was found in the layout.
                     */
                    private MenuPopupHelper1(@androidx.annotation.NonNull LinearLayoutCompat rootView,
                                                                     @androidx.annotation.NonNull AppCompatTextView bonusPoints,
                                                                     @androidx.annotation.NonNull AppCompatTextView bonusPointsValue,
                                                                     @androidx.annotation.NonNull AppCompatImageView coffeeCupImage,
                                                                     @androidx.annotation.NonNull LinearLayoutCompat trackerBonusPoints,
                                                                     @androidx.annotation.NonNull AppCompatTextView trackerFour,
                                                                     @androidx.annotation.NonNull FrameLayout trackerFourBg,
                                                                     @androidx.annotation.NonNull ProgressBar trackerFourProgress,
                                                                     @androidx.annotation.NonNull FrameLayout trackerLastBg,
                                                                     @androidx.annotation.NonNull AppCompatTextView trackerOne,
                                                                     @androidx.annotation.NonNull FrameLayout trackerOneBg,
                                                                     @androidx.annotation.NonNull ProgressBar trackerOneProgress,
                                                                     @androidx.annotation.NonNull AppCompatTextView trackerThree,
                                                                     @androidx.annotation.NonNull FrameLayout trackerThreeBg,
                                                                     @androidx.annotation.NonNull ProgressBar trackerThreeProgress,
                                                                     @androidx.annotation.NonNull AppCompatTextView trackerTwo,
                                                                     @androidx.annotation.NonNull FrameLayout trackerTwoBg,
                                                                     @androidx.annotation.NonNull ProgressBar trackerTwoProgress,
                                                                     @androidx.annotation.NonNull LinearLayoutCompat rootLayout) {
                        // Plain assignments with no checks; the non-null contract rests entirely
                        // on bind.
                        this.rootView = rootView;
                        this.bonusPoints = bonusPoints;
                        this.bonusPointsValue = bonusPointsValue;
                        this.coffeeCupImage = coffeeCupImage;
                        this.trackerBonusPoints = trackerBonusPoints;
                        this.trackerFour = trackerFour;
                        this.trackerFourBg = trackerFourBg;
                        this.trackerFourProgress = trackerFourProgress;
                        this.trackerLastBg = trackerLastBg;
                        this.trackerOne = trackerOne;
                        this.trackerOneBg = trackerOneBg;
                        this.trackerOneProgress = trackerOneProgress;
                        this.trackerThree = trackerThree;
                        this.trackerThreeBg = trackerThreeBg;
                        this.trackerThreeProgress = trackerThreeProgress;
                        this.trackerTwo = trackerTwo;
                        this.trackerTwoBg = trackerTwoBg;
                        this.trackerTwoProgress = trackerTwoProgress;
                        this.rootLayout = rootLayout;
                    }
    
    @androidx.annotation.NonNull

    @Override
    public View getRoot() {
        // Delegates to getRootView, so both methods return the same LinearLayoutCompat.
        return getRootView();
    }

    public LinearLayoutCompat getRootView() {
        return rootView;
    }
                    /**
                     * Takes the inflated root of this layout. rootView must be a
                     * LinearLayoutCompat because it is cast at the end. It must also contain every
                     * ID looked up below, or a NullPointerException names the first one that is
                     * absent.
                     */
                    @androidx.annotation.NonNull

                    public static MenuPopupHelper1 bind(@androidx.annotation.NonNull View rootView) {
        // Holds the ID currently being searched; it is set before each lookup so that, after a
        // break, it still names the view that was not found.
        int id;
        // Labeled block: each failed lookup breaks out to the code after it, which builds the
        // error, while full success returns from inside and never reaches that code.
        missingId: {
            id = com.dunkinbrands.otgo.R.id.bonus_points;
            // findChildViewById returns null when no view with this ID exists under rootView; the
            // typed local assumes the found view has the declared class.
            AppCompatTextView bonusPoints = ViewBindings.findChildViewById(rootView, id);
            if (bonusPoints == null) {
                break missingId;
            }

            id = com.dunkinbrands.otgo.R.id.bonus_points_value;
            AppCompatTextView bonusPointsValue = ViewBindings.findChildViewById(rootView, id);
            if (bonusPointsValue == null) {
                break missingId;
            }

            id = com.dunkinbrands.otgo.R.id.coffeeCupImage;
            AppCompatImageView coffeeCupImage = ViewBindings.findChildViewById(rootView, id);
            if (coffeeCupImage == null) {
                break missingId;
            }

            // Example: if bonus_points, bonus_points_value and coffeeCupImage are found but
            // trackerBonusPoints is not, the search returns null here and id still holds the
            // trackerBonusPoints ID. The exception message then ends with that ID's resource name,
            // and later IDs are never searched.
            id = com.dunkinbrands.otgo.R.id.trackerBonusPoints;
            LinearLayoutCompat trackerBonusPoints = ViewBindings.findChildViewById(rootView, id);
            if (trackerBonusPoints == null) {
                break missingId;
            }

            // Tracker lookups run in the order four, last, one, three, two, matching field order;
            // when several views are missing, only the first in this order is reported.
            id = com.dunkinbrands.otgo.R.id.tracker_four;
            AppCompatTextView trackerFour = ViewBindings.findChildViewById(rootView, id);
            if (trackerFour == null) {
                break missingId;
            }

            id = com.dunkinbrands.otgo.R.id.tracker_four_bg;
            FrameLayout trackerFourBg = ViewBindings.findChildViewById(rootView, id);
            if (trackerFourBg == null) {
                break missingId;
            }

            id = com.dunkinbrands.otgo.R.id.tracker_four_progress;
            ProgressBar trackerFourProgress = ViewBindings.findChildViewById(rootView, id);
            if (trackerFourProgress == null) {
                break missingId;
            }

            id = com.dunkinbrands.otgo.R.id.tracker_last_bg;
            FrameLayout trackerLastBg = ViewBindings.findChildViewById(rootView, id);
            if (trackerLastBg == null) {
                break missingId;
            }

            id = com.dunkinbrands.otgo.R.id.tracker_one;
            AppCompatTextView trackerOne = ViewBindings.findChildViewById(rootView, id);
            if (trackerOne == null) {
                break missingId;
            }

            id = com.dunkinbrands.otgo.R.id.tracker_one_bg;
            FrameLayout trackerOneBg = ViewBindings.findChildViewById(rootView, id);
            if (trackerOneBg == null) {
                break missingId;
            }

            id = com.dunkinbrands.otgo.R.id.tracker_one_progress;
            ProgressBar trackerOneProgress = ViewBindings.findChildViewById(rootView, id);
            if (trackerOneProgress == null) {
                break missingId;
            }

            id = com.dunkinbrands.otgo.R.id.tracker_three;
            AppCompatTextView trackerThree = ViewBindings.findChildViewById(rootView, id);
            if (trackerThree == null) {
                break missingId;
            }

            id = com.dunkinbrands.otgo.R.id.tracker_three_bg;
            FrameLayout trackerThreeBg = ViewBindings.findChildViewById(rootView, id);
            if (trackerThreeBg == null) {
                break missingId;
            }

            id = com.dunkinbrands.otgo.R.id.tracker_three_progress;
            ProgressBar trackerThreeProgress = ViewBindings.findChildViewById(rootView, id);
            if (trackerThreeProgress == null) {
                break missingId;
            }

            id = com.dunkinbrands.otgo.R.id.tracker_two;
            AppCompatTextView trackerTwo = ViewBindings.findChildViewById(rootView, id);
            if (trackerTwo == null) {
                break missingId;
            }

            id = com.dunkinbrands.otgo.R.id.tracker_two_bg;
            FrameLayout trackerTwoBg = ViewBindings.findChildViewById(rootView, id);
            if (trackerTwoBg == null) {
                break missingId;
            }

            // Last required lookup; passing this check means all seventeen child views were found.
            id = com.dunkinbrands.otgo.R.id.tracker_two_progress;
            ProgressBar trackerTwoProgress = ViewBindings.findChildViewById(rootView, id);
            if (trackerTwoProgress == null) {
                break missingId;
            }

            // The root itself is not searched by ID; it is cast and used as both rootView and
            // rootLayout, and the cast throws ClassCastException if it is another view type.
            LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

            // Arguments follow the constructor's parameter order, which matches the field order;
            // swapping two views of the same type would still compile but bind the wrong view.
            return new MenuPopupHelper1((LinearLayoutCompat) rootView, bonusPoints, bonusPointsValue,
                    coffeeCupImage, trackerBonusPoints, trackerFour, trackerFourBg, trackerFourProgress,
                    trackerLastBg, trackerOne, trackerOneBg, trackerOneProgress, trackerThree,
                    trackerThreeBg, trackerThreeProgress, trackerTwo, trackerTwoBg, trackerTwoProgress,
                    rootLayout);
        }
        // Reached only through a break, so id is the ID of the missing view; getResourceName turns
        // it into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
