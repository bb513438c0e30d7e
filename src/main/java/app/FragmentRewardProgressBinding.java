/*
 * Exposes every view of the fragment_reward_progress layout as a public final field, so a fragment
 * can reach the views without looking them up by id. Besides standard AppCompat widgets, the
 * layout holds several custom view classes and a Lottie animation view, and the fields keep their
 * concrete types. No binding variables are declared, so content is pushed into the views directly
 * by the code that uses the binding rather than through layout expressions. An instance comes from
 * inflate, which returns the root unattached.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji2.widget.EmojiTextView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentRewardProgressBinding extends ViewDataBinding {

  /**
   * Typed as the custom RewardArrow class, so the layout must declare that class for the cast in
   * the concrete binding to succeed.
   */
  public final RewardArrow arrowView;

  public final View divider;

  public final RewardProgressIndicator progressView;

  public final AppCompatImageView backgroundImage;

  public final AppCompatImageView bannerImage;

  public final LinearLayoutCompat buttonContainer;

  public final AppCompatButton confirmButton;

  public final ConstraintLayout container;

  public final RewardDone doneView;

  public final FrameLayout frameLayout;

  public final View line;

  public final RewardMenu menu;

  public final LinearLayoutCompat rewardProgressFooterView;

  public final AppCompatTextView rewardProgressHeaderTextView;

  public final RewardProgressItem rewardProgressItemOneView;

  public final AppCompatTextView rewardProgressItemOneViewHeader;

  public final AppCompatTextView rewardProgressItemOneViewSubHeader;

  public final AppCompatTextView rewardProgressItemTwoViewHeader;

  public final AppCompatTextView rewardProgressItemTwoViewSubHeader;

  public final RewardProgressItemList rewardProgressItemsView;

  public final LinearLayoutCompat rewardProgressMethodView;

  public final AppCompatImageView rightIcon;

  /**
   * Distinct from rightIcon, which is an AppCompatImageView; this one is a RewardRightIcon.
   * Swapping the two breaks any code that calls type-specific methods.
   */
  public final RewardRightIcon rightIcon_;

  /**
   * A LottieAnimationView, so animation playback for this view is driven through the Lottie API on
   * this field.
   */
  public final LottieAnimationView sonicView;

  public final View view;

  public final AppCompatImageView topImage;

  public final AppCompatImageView bottomImage;

  public final AppCompatTextView subtitleText;

  /**
   * Unlike the other text fields this is an emoji2 EmojiTextView, so emoji in its text can be
   * rendered through the emoji2 compat support.
   */
  public final EmojiTextView emojiText;

  public final AppCompatTextView titleText;

  /**
   * Parameter order must match the positional arguments the concrete subclass passes after mapping
   * the layout. Swapping two views of the same type, such as the many AppCompatTextView headers,
   * would compile but bind the wrong view.
   */
  protected FragmentRewardProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RewardArrow arrowView, View divider,
      RewardProgressIndicator progressView, AppCompatImageView backgroundImage,
      AppCompatImageView bannerImage, LinearLayoutCompat buttonContainer,
      AppCompatButton confirmButton, ConstraintLayout container,
      RewardDone doneView, FrameLayout frameLayout, View line, RewardMenu menu,
      LinearLayoutCompat rewardProgressFooterView,
      AppCompatTextView rewardProgressHeaderTextView,
      RewardProgressItem rewardProgressItemOneView,
      AppCompatTextView rewardProgressItemOneViewHeader,
      AppCompatTextView rewardProgressItemOneViewSubHeader,
      AppCompatTextView rewardProgressItemTwoViewHeader,
      AppCompatTextView rewardProgressItemTwoViewSubHeader,
      RewardProgressItemList rewardProgressItemsView, LinearLayoutCompat rewardProgressMethodView,
      AppCompatImageView rightIcon, RewardRightIcon rightIcon_, LottieAnimationView sonicView,
      View view, AppCompatImageView topImage, AppCompatImageView bottomImage,
      AppCompatTextView subtitleText, EmojiTextView emojiText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowView = arrowView;
    this.divider = divider;
    this.progressView = progressView;
    this.backgroundImage = backgroundImage;
    this.bannerImage = bannerImage;
    this.buttonContainer = buttonContainer;
    this.confirmButton = confirmButton;
    this.container = container;
    this.doneView = doneView;
    this.frameLayout = frameLayout;
    this.line = line;
    this.menu = menu;
    this.rewardProgressFooterView = rewardProgressFooterView;
    this.rewardProgressHeaderTextView = rewardProgressHeaderTextView;
    this.rewardProgressItemOneView = rewardProgressItemOneView;
    this.rewardProgressItemOneViewHeader = rewardProgressItemOneViewHeader;
    this.rewardProgressItemOneViewSubHeader = rewardProgressItemOneViewSubHeader;
    this.rewardProgressItemTwoViewHeader = rewardProgressItemTwoViewHeader;
    this.rewardProgressItemTwoViewSubHeader = rewardProgressItemTwoViewSubHeader;
    this.rewardProgressItemsView = rewardProgressItemsView;
    this.rewardProgressMethodView = rewardProgressMethodView;
    this.rightIcon = rightIcon;
    this.rightIcon_ = rightIcon_;
    this.sonicView = sonicView;
    this.view = view;
    this.topImage = topImage;
    this.bottomImage = bottomImage;
    this.subtitleText = subtitleText;
    this.emojiText = emojiText;
    this.titleText = titleText;
  }

  /**
   * Uses the default binding component registered on DataBindingUtil, which may be null when none
   * was set.
   */
  public static FragmentRewardProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToParent false, so the caller must attach the returned root, for
    // example by returning it from a fragment's view creation.
    return ViewDataBinding.<FragmentRewardProgressBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_reward_progress, null, false, component);
  }
}
