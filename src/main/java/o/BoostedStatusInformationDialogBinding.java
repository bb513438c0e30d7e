/*
 * View binding that inflates a dialog layout and resolves sixteen child views by id into final
 * fields. The inflate overloads create the view tree and hand it to bind. bind looks each view up
 * in a fixed order and stops at the first one it cannot find. On success it builds the binding
 * through the private constructor, so an instance always holds all seventeen references, including
 * the root.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for R.layout.boosted_status_information_dialog.
 */
public final class BoostedStatusInformationDialogBinding implements ViewBinding {
  /**
   * The root is the same object as frameLayout, because bind casts the root view for both.
   */
  @androidx.annotation.NonNull
  private final FrameLayout rootView;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageButton closeButton;

  /**
   * frameLayout is not looked up by id. It is the root view itself, cast to FrameLayout.
   */
  @androidx.annotation.NonNull
  public final FrameLayout frameLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout exclusiveLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout firstRowLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout foodDrinkLayout;

  /**
   * Despite its name, this image is found under the headerLayout id, so it must be an
   * AppCompatImageView in the layout.
   */
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView headerImage;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView boostedRocketImage;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView exclusiveImage;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView foodDrinkImage;

  @androidx.annotation.NonNull
  public final AppCompatTextView dismissText;

  @androidx.annotation.NonNull
  public final AppCompatTextView earningFreeText;

  @androidx.annotation.NonNull
  public final AppCompatTextView exclusiveText;

  @androidx.annotation.NonNull
  public final AppCompatTextView qualifyingVisitsText;

  @androidx.annotation.NonNull
  public final AppCompatTextView twelvePointsText;

  @androidx.annotation.NonNull
  public final AppCompatTextView visit12TimesText;

  @androidx.annotation.NonNull
  public final AppCompatTextView boostedStatusText;

  /**
   * The constructor only stores references. All lookups and null checks happen in bind before it
   * is called.
   */
  private BoostedStatusInformationDialogBinding(@androidx.annotation.NonNull FrameLayout rootView,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageButton closeButton,
      @androidx.annotation.NonNull FrameLayout frameLayout,
      @androidx.annotation.NonNull ConstraintLayout exclusiveLayout,
      @androidx.annotation.NonNull ConstraintLayout firstRowLayout,
      @androidx.annotation.NonNull ConstraintLayout foodDrinkLayout,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView headerImage,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView boostedRocketImage,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView exclusiveImage,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView foodDrinkImage,
      @androidx.annotation.NonNull AppCompatTextView dismissText,
      @androidx.annotation.NonNull AppCompatTextView earningFreeText,
      @androidx.annotation.NonNull AppCompatTextView exclusiveText,
      @androidx.annotation.NonNull AppCompatTextView qualifyingVisitsText,
      @androidx.annotation.NonNull AppCompatTextView twelvePointsText,
      @androidx.annotation.NonNull AppCompatTextView visit12TimesText,
      @androidx.annotation.NonNull AppCompatTextView boostedStatusText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.frameLayout = frameLayout;
    this.exclusiveLayout = exclusiveLayout;
    this.firstRowLayout = firstRowLayout;
    this.foodDrinkLayout = foodDrinkLayout;
    this.headerImage = headerImage;
    this.boostedRocketImage = boostedRocketImage;
    this.exclusiveImage = exclusiveImage;
    this.foodDrinkImage = foodDrinkImage;
    this.dismissText = dismissText;
    this.earningFreeText = earningFreeText;
    this.exclusiveText = exclusiveText;
    this.qualifyingVisitsText = qualifyingVisitsText;
    this.twelvePointsText = twelvePointsText;
    this.visit12TimesText = visit12TimesText;
    this.boostedStatusText = boostedStatusText;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    // getRoot returns the FrameLayout the layout was inflated into, and callers add this view to a
    // window or parent.
    return rootView;
  }

  @androidx.annotation.NonNull
  public static BoostedStatusInformationDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // This overload has no parent and does not attach, so the inflated root gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static BoostedStatusInformationDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. That way
    // root is the inflated layout itself and not the parent, which bind needs.
    View root = inflater.inflate(com.dunkinbrands.otgo.R.layout.boosted_status_information_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // All child lookups and the missing-view check are left to bind, so inflate and bind fail the
    // same way.
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static BoostedStatusInformationDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the resource id of the view currently being looked up. When a lookup fails, the
    // error message can then name that view.
    int id;
    // Any break out of this labeled block skips the return, and control falls through to the throw
    // below. Only the last line of the block returns normally.
    missingId: {
      id = com.dunkinbrands.otgo.R.id.button_dialog_close;
      // findChildViewById searches the root's descendants for the id and returns null if nothing
      // matches. Every lookup below follows the same pattern.
      androidx.appcompat.widget.AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, com.dunkinbrands.otgo.R.id.button_dialog_close);
      if (closeButton == null) {
        break missingId;
      }

      // This cast needs no null check, because rootView is the view being bound. It throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = com.dunkinbrands.otgo.R.id.exclusiveLayout;
      ConstraintLayout exclusiveLayout = ViewBindings.findChildViewById(rootView, com.dunkinbrands.otgo.R.id.exclusiveLayout);
      if (exclusiveLayout == null) {
        break missingId;
      }

      id = com.dunkinbrands.otgo.R.id.firstRowLayout;
      ConstraintLayout firstRowLayout = ViewBindings.findChildViewById(rootView, com.dunkinbrands.otgo.R.id.firstRowLayout);
      if (firstRowLayout == null) {
        break missingId;
      }

      id = com.dunkinbrands.otgo.R.id.foodDrinkLayout;
      ConstraintLayout foodDrinkLayout = ViewBindings.findChildViewById(rootView, com.dunkinbrands.otgo.R.id.foodDrinkLayout);
      if (foodDrinkLayout == null) {
        break missingId;
      }

      // id is set to headerLayout before the lookup, so a missing header image is reported under
      // that resource name.
      id = com.dunkinbrands.otgo.R.id.headerLayout;
      androidx.appcompat.widget.AppCompatImageView headerImage = ViewBindings.findChildViewById(rootView, com.dunkinbrands.otgo.R.id.headerLayout);
      if (headerImage == null) {
        break missingId;
      }

      id = com.dunkinbrands.otgo.R.id.imgBoostedRocket;
      androidx.appcompat.widget.AppCompatImageView boostedRocketImage = ViewBindings.findChildViewById(rootView, com.dunkinbrands.otgo.R.id.imgBoostedRocket);
      if (boostedRocketImage == null) {
        break missingId;
      }

      id = com.dunkinbrands.otgo.R.id.imgExclusive;
      androidx.appcompat.widget.AppCompatImageView exclusiveImage = ViewBindings.findChildViewById(rootView, com.dunkinbrands.otgo.R.id.imgExclusive);
      if (exclusiveImage == null) {
        break missingId;
      }

      id = com.dunkinbrands.otgo.R.id.imgFoodDrink;
      androidx.appcompat.widget.AppCompatImageView foodDrinkImage = ViewBindings.findChildViewById(rootView, com.dunkinbrands.otgo.R.id.imgFoodDrink);
      if (foodDrinkImage == null) {
        break missingId;
      }

      id = com.dunkinbrands.otgo.R.id.txtDismiss;
      AppCompatTextView dismissText = ViewBindings.findChildViewById(rootView, com.dunkinbrands.otgo.R.id.txtDismiss);
      if (dismissText == null) {
        break missingId;
      }

      id = com.dunkinbrands.otgo.R.id.txtEarningFree;
      AppCompatTextView earningFreeText = ViewBindings.findChildViewById(rootView, com.dunkinbrands.otgo.R.id.txtEarningFree);
      if (earningFreeText == null) {
        break missingId;
      }

      id = com.dunkinbrands.otgo.R.id.txtExclusive;
      AppCompatTextView exclusiveText = ViewBindings.findChildViewById(rootView, com.dunkinbrands.otgo.R.id.txtExclusive);
      if (exclusiveText == null) {
        break missingId;
      }

      id = com.dunkinbrands.otgo.R.id.txtQualifyingVisitsMust;
      AppCompatTextView qualifyingVisitsText = ViewBindings.findChildViewById(rootView, com.dunkinbrands.otgo.R.id.txtQualifyingVisitsMust);
      if (qualifyingVisitsText == null) {
        break missingId;
      }

      id = com.dunkinbrands.otgo.R.id.txtTwelvePoints;
      AppCompatTextView twelvePointsText = ViewBindings.findChildViewById(rootView, com.dunkinbrands.otgo.R.id.txtTwelvePoints);
      if (twelvePointsText == null) {
        break missingId;
      }

      id = com.dunkinbrands.otgo.R.id.txtVisit12Times;
      AppCompatTextView visit12TimesText = ViewBindings.findChildViewById(rootView, com.dunkinbrands.otgo.R.id.txtVisit12Times);
      if (visit12TimesText == null) {
        break missingId;
      }

      id = com.dunkinbrands.otgo.R.id.txtYourBoostedStatus;
      AppCompatTextView boostedStatusText = ViewBindings.findChildViewById(rootView, com.dunkinbrands.otgo.R.id.txtYourBoostedStatus);
      if (boostedStatusText == null) {
        break missingId;
      }

      // The call is reached only when all fifteen lookups returned a view, so every @NonNull
      // parameter is satisfied.
      return new BoostedStatusInformationDialogBinding((FrameLayout) rootView, closeButton,
          frameLayout, exclusiveLayout, firstRowLayout, foodDrinkLayout, headerImage,
          boostedRocketImage, exclusiveImage, foodDrinkImage, dismissText, earningFreeText,
          exclusiveText, qualifyingVisitsText, twelvePointsText, visit12TimesText,
          boostedStatusText);
    }
    // getResourceName turns the failing id into its full resource name. For example, if txtDismiss
    // is absent, id still holds that id, and its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, and its message starts with a fixed prefix
    // followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
