/*
 * Holds typed, final references to the views of two data-bound layouts, each class extending
 * ViewDataBinding. ContentBinding keeps fifty-two views of a larger panel: header and footer
 * containers, four item rows, animations, eight labels, dividers and footer texts. The nested
 * BannerBinding keeps a coordinator layout, a card and a text view. Both classes are abstract and
 * receive their views only through a protected constructor. That constructor forwards the binding
 * component, root view and local field count to ViewDataBinding, then stores each view once, so a
 * concrete subclass has to supply the views.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Abstract, so only a subclass creates an instance; the fields are public and final, so callers
 * read views directly and no reference can be replaced after construction.
 */
public abstract class ContentBinding extends ViewDataBinding {
  /**
   * Header and footer containers with their icons and texts come first, in the same order the
   * constructor takes them.
   */
  public final LinearLayoutCompat actionContainer;

  public final androidx.appcompat.widget.AppCompatImageView cancelIcon;

  public final LinearLayoutCompat contentLayout;

  public final AppCompatTextView actionText;

  public final LinearLayoutCompat footerLayout;

  public final androidx.appcompat.widget.AppCompatImageView closeButton;

  public final LinearLayoutCompat headerLayout;

  public final AppCompatTextView hintText;

  public final LinearLayoutCompat subtitleContainer;

  public final androidx.appcompat.widget.AppCompatImageView notifyIcon;

  /**
   * Four item rows, each a ConstraintLayout followed by its icon; the fourth row's icon is the
   * field iconFour.
   */
  public final ConstraintLayout firstItemLayout;

  public final androidx.appcompat.widget.AppCompatImageView firstItemIcon;

  public final ConstraintLayout secondItemLayout;

  public final androidx.appcompat.widget.AppCompatImageView secondItemIcon;

  public final ConstraintLayout thirdItemLayout;

  public final androidx.appcompat.widget.AppCompatImageView thirdItemIcon;

  public final ConstraintLayout fourthItemLayout;

  public final androidx.appcompat.widget.AppCompatImageView iconFour;

  public final ConstraintLayout iconContainer;

  public final LinearLayoutCompat titleContainer;

  /**
   * Two Lottie animation views, one named for errors and one for loading, sit beside the
   * FrameLayout animationContainer.
   */
  public final LottieAnimationView errorAnimation;

  public final LottieAnimationView loadingAnimation;

  public final FrameLayout animationContainer;

  public final androidx.appcompat.widget.AppCompatImageView iconImage;

  /**
   * iconOne to iconThree share their type with iconFour but are passed separately, later in the
   * constructor.
   */
  public final androidx.appcompat.widget.AppCompatImageView iconOne;

  public final androidx.appcompat.widget.AppCompatImageView iconTwo;

  public final androidx.appcompat.widget.AppCompatImageView iconThree;

  public final androidx.appcompat.widget.AppCompatImageView leftIcon;

  public final FrameLayout frameContainer;

  public final ConstraintLayout detailsLayout;

  /**
   * labelOne through labelEight are all AppCompatTextView, so swapping two of them in a
   * constructor call still compiles and binds the wrong view.
   */
  public final AppCompatTextView labelOne;

  public final AppCompatTextView labelTwo;

  public final AppCompatTextView labelThree;

  public final AppCompatTextView labelFour;

  public final AppCompatTextView labelFive;

  public final AppCompatTextView labelSix;

  public final AppCompatTextView labelSeven;

  public final AppCompatTextView labelEight;

  public final ConstraintLayout extraLayout;

  public final AppCompatTextView bottomLabel;

  public final ConstraintLayout bottomLayout;

  public final View divider;

  /**
   * A ConstraintLayout Group, which applies one visibility setting to every view it references.
   */
  public final Group group;

  public final AppCompatTextView subtitleText;

  public final View dividerTwo;

  public final AppCompatTextView titleText;

  public final View dividerThree;

  /**
   * Five footer text views close the list, and the last five constructor parameters map onto them
   * in order.
   */
  public final AppCompatTextView footerTextOne;

  public final AppCompatTextView footerTextTwo;

  public final AppCompatTextView footerTextThree;

  public final AppCompatTextView footerTextFour;

  public final AppCompatTextView footerTextFive;

  /**
   * Takes the three ViewDataBinding arguments, then fifty-two views in exactly the field
   * declaration order. Arguments are matched by position only, and none is checked for null, so a
   * null view is stored as it is.
   */
  protected ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat actionContainer, androidx.appcompat.widget.AppCompatImageView cancelIcon,
      LinearLayoutCompat contentLayout, AppCompatTextView actionText,
      LinearLayoutCompat footerLayout, androidx.appcompat.widget.AppCompatImageView closeButton,
      LinearLayoutCompat headerLayout, AppCompatTextView hintText,
      LinearLayoutCompat subtitleContainer,
      androidx.appcompat.widget.AppCompatImageView notifyIcon, ConstraintLayout firstItemLayout,
      androidx.appcompat.widget.AppCompatImageView firstItemIcon,
      ConstraintLayout secondItemLayout,
      androidx.appcompat.widget.AppCompatImageView secondItemIcon,
      ConstraintLayout thirdItemLayout,
      androidx.appcompat.widget.AppCompatImageView thirdItemIcon,
      ConstraintLayout fourthItemLayout, androidx.appcompat.widget.AppCompatImageView iconFour,
      ConstraintLayout iconContainer, LinearLayoutCompat titleContainer,
      LottieAnimationView errorAnimation, LottieAnimationView loadingAnimation,
      FrameLayout animationContainer, androidx.appcompat.widget.AppCompatImageView iconImage,
      androidx.appcompat.widget.AppCompatImageView iconOne,
      androidx.appcompat.widget.AppCompatImageView iconTwo,
      androidx.appcompat.widget.AppCompatImageView iconThree,
      androidx.appcompat.widget.AppCompatImageView leftIcon, FrameLayout frameContainer,
      ConstraintLayout detailsLayout, AppCompatTextView labelOne, AppCompatTextView labelTwo,
      AppCompatTextView labelThree, AppCompatTextView labelFour, AppCompatTextView labelFive,
      AppCompatTextView labelSix, AppCompatTextView labelSeven, AppCompatTextView labelEight,
      ConstraintLayout extraLayout, AppCompatTextView bottomLabel, ConstraintLayout bottomLayout,
      View divider, Group group, AppCompatTextView subtitleText, View dividerTwo,
      AppCompatTextView titleText, View dividerThree, AppCompatTextView footerTextOne,
      AppCompatTextView footerTextTwo, AppCompatTextView footerTextThree,
      AppCompatTextView footerTextFour, AppCompatTextView footerTextFive) {
    // Java requires the superclass call first; it hands the binding component, root view and local
    // field count to ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one parameter into the field of the same name, and because the fields
    // are final this is the only place they are set.
    this.actionContainer = actionContainer;
    this.cancelIcon = cancelIcon;
    this.contentLayout = contentLayout;
    this.actionText = actionText;
    this.footerLayout = footerLayout;
    this.closeButton = closeButton;
    this.headerLayout = headerLayout;
    this.hintText = hintText;
    this.subtitleContainer = subtitleContainer;
    this.notifyIcon = notifyIcon;
    this.firstItemLayout = firstItemLayout;
    this.firstItemIcon = firstItemIcon;
    this.secondItemLayout = secondItemLayout;
    this.secondItemIcon = secondItemIcon;
    this.thirdItemLayout = thirdItemLayout;
    this.thirdItemIcon = thirdItemIcon;
    this.fourthItemLayout = fourthItemLayout;
    this.iconFour = iconFour;
    this.iconContainer = iconContainer;
    this.titleContainer = titleContainer;
    this.errorAnimation = errorAnimation;
    this.loadingAnimation = loadingAnimation;
    this.animationContainer = animationContainer;
    this.iconImage = iconImage;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.leftIcon = leftIcon;
    this.frameContainer = frameContainer;
    this.detailsLayout = detailsLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.extraLayout = extraLayout;
    this.bottomLabel = bottomLabel;
    this.bottomLayout = bottomLayout;
    this.divider = divider;
    this.group = group;
    this.subtitleText = subtitleText;
    this.dividerTwo = dividerTwo;
    this.titleText = titleText;
    this.dividerThree = dividerThree;
    this.footerTextOne = footerTextOne;
    this.footerTextTwo = footerTextTwo;
    this.footerTextThree = footerTextThree;
    this.footerTextFour = footerTextFour;
    this.footerTextFive = footerTextFive;
  }

    /**
     * Data binding for a layout holding a coordinator layout, a card and a text view, all fixed at
     * construction.
     */
    public abstract static class BannerBinding extends ViewDataBinding {
        public final androidx.cardview.widget.CardView cardView;
        public final CoordinatorLayout coordinatorLayout;
        public final TextView textView;

        /**
         * The coordinator layout comes before the card here, unlike the field order.
         */
        protected BannerBinding(Object localUnlocked, View view, int localFieldCount, CoordinatorLayout coordinatorLayout, androidx.cardview.widget.CardView cardeview, TextView text) {
            // localUnlocked fills the binding-component slot and view fills the root slot of
            // ViewDataBinding.
            super(localUnlocked, view, localFieldCount);
            this.coordinatorLayout = coordinatorLayout;
            // The parameter cardeview lands in cardView; the assignments follow the parameter
            // order, not the field order.
            this.cardView = cardeview;
            this.textView = text;
        }
    }
}
