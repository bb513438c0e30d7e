package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of the fragment order offers layout.
 */
public abstract class FragmentOrderOffersBinding extends ViewDataBinding {
  @NonNull
  public final View errorLayout;

  @NonNull
  public final View headerLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View loyaltySuspendedBanner;

  @NonNull
  public final TextView noOffersInstructions;

  @NonNull
  public final View noOffersLayout;

  @NonNull
  public final View offersListContainer;

  @NonNull
  public final RecyclerView offersRecyclerView;

  @NonNull
  public final LottieAnimationView rewardCountAnimation;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected Object controller;

  protected FragmentOrderOffersBinding(Object _bindingComponent, View _root, int _localFieldCount, View errorLayout, View headerLayout, ImageView image, View loyaltySuspendedBanner, TextView noOffersInstructions, View noOffersLayout, View offersListContainer, RecyclerView offersRecyclerView, LottieAnimationView rewardCountAnimation, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.headerLayout = headerLayout;
    this.image = image;
    this.loyaltySuspendedBanner = loyaltySuspendedBanner;
    this.noOffersInstructions = noOffersInstructions;
    this.noOffersLayout = noOffersLayout;
    this.offersListContainer = offersListContainer;
    this.offersRecyclerView = offersRecyclerView;
    this.rewardCountAnimation = rewardCountAnimation;
    this.titleText = titleText;
  }

  public abstract void setController(@Nullable Object controller);

  @Nullable
  public Object getController() {
    return controller;
  }

  @NonNull
  public static FragmentOrderOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderOffersBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_order_offers, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOrderOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderOffersBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_order_offers, null, false, component);
  }

  public static FragmentOrderOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderOffersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderOffersBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.fragment_order_offers);
  }
}
