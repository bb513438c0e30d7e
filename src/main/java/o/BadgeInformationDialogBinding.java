/*
 * Holds typed references to every view in the badge information dialog layout, found once so
 * callers avoid repeated lookups. The inflate methods create the layout and pass its root to bind,
 * which looks up each required child by id in a fixed order. It builds the binding only when all
 * of them are found. If any child is absent, bind throws with the resource name of that id, so a
 * layout edit that drops or renames a view fails at bind time rather than later. The root itself
 * must be a FrameLayout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dunkinbrands.otgo.R;

public final class BadgeInformationDialogBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView badgeDesc;

  @NonNull
  public final AppCompatImageView bulletOne;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final AppCompatTextView earnedBadgeInfo1;

  @NonNull
  public final AppCompatTextView earnedBadgeInfo2;

  @NonNull
  public final ConstraintLayout firstRowLayout;

  @NonNull
  public final AppCompatImageView headerImg;

  @NonNull
  public final AppCompatImageView headerLayout;

  @NonNull
  public final AppCompatImageView imgBulletTwo;

  @NonNull
  public final ConstraintLayout secondDrinkLayout;

  @NonNull
  public final AppCompatTextView txtDismiss;

  /**
   * Private so that instances come only from bind, which supplies every argument as a non-null
   * view from the same root.
   */
  private BadgeInformationDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView badgeDesc, @NonNull AppCompatImageView bulletOne,
      @NonNull AppCompatImageButton closeButton, @NonNull FrameLayout rootFrame,
      @NonNull AppCompatTextView earnedBadgeInfo1, @NonNull AppCompatTextView earnedBadgeInfo2,
      @NonNull ConstraintLayout firstRowLayout, @NonNull AppCompatImageView headerImg,
      @NonNull AppCompatImageView headerLayout, @NonNull AppCompatImageView imgBulletTwo,
      @NonNull ConstraintLayout secondDrinkLayout, @NonNull AppCompatTextView txtDismiss) {
    this.rootLayout = rootView;
    this.badgeDesc = badgeDesc;
    this.bulletOne = bulletOne;
    this.closeButton = closeButton;
    this.rootFrame = rootFrame;
    this.earnedBadgeInfo1 = earnedBadgeInfo1;
    this.earnedBadgeInfo2 = earnedBadgeInfo2;
    this.firstRowLayout = firstRowLayout;
    this.headerImg = headerImg;
    this.headerLayout = headerLayout;
    this.imgBulletTwo = imgBulletTwo;
    this.secondDrinkLayout = secondDrinkLayout;
    this.txtDismiss = txtDismiss;
  }

  /**
   * This is the same FrameLayout that rootFrame holds, since bind passes the root view for both;
   * getRootLayout and getRoot both return it.
   */
  private final FrameLayout rootLayout;

  @NonNull
  public FrameLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BadgeInformationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and its XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeInformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params, then adds the
    // view itself when asked; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.badge_information_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeInformationDialogBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it names the missing view for the
    // exception message.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; reaching the return
    // means every view was found.
    missingId: {
      id = R.id.badgeDesc;
      AppCompatTextView badgeDesc = ViewBindings.findChildViewById(rootView, id);
      if (badgeDesc == null) {
        break missingId;
      }

      id = R.id.bullet_one;
      AppCompatImageView bulletOne = ViewBindings.findChildViewById(rootView, id);
      if (bulletOne == null) {
        break missingId;
      }

      id = R.id.button_dialog_close;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // This view is cast from the root rather than looked up, so a root of another type throws
      // ClassCastException here instead of the missing-view error.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.earnedBadgeInfo1;
      AppCompatTextView earnedBadgeInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (earnedBadgeInfo1 == null) {
        break missingId;
      }

      id = R.id.earnedBadgeInfo2;
      AppCompatTextView earnedBadgeInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (earnedBadgeInfo2 == null) {
        break missingId;
      }

      id = R.id.firstRowLayout;
      ConstraintLayout firstRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRowLayout == null) {
        break missingId;
      }

      id = R.id.headerImg;
      AppCompatImageView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      AppCompatImageView headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.imgBulletTwo;
      AppCompatImageView imgBulletTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgBulletTwo == null) {
        break missingId;
      }

      id = R.id.secondDrinkLayout;
      ConstraintLayout secondDrinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondDrinkLayout == null) {
        break missingId;
      }

      id = R.id.txtDismiss;
      AppCompatTextView txtDismiss = ViewBindings.findChildViewById(rootView, id);
      if (txtDismiss == null) {
        break missingId;
      }

      return new BadgeInformationDialogBinding((FrameLayout) rootView, badgeDesc, bulletOne,
          closeButton, rootFrame, earnedBadgeInfo1, earnedBadgeInfo2, firstRowLayout, headerImg,
          headerLayout, imgBulletTwo, secondDrinkLayout, txtDismiss);
    }
    // Example: if headerImg is missing, id still equals R.id.headerImg, so the message ends with
    // that id's full resource name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
