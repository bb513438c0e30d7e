package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment perks guest header part of a screen.
 */
public abstract class FragmentPerksGuestHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final View joinContainer;

  @Bindable
  protected Object joinClickListener;

  protected FragmentPerksGuestHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView termsText, TextView titleText, TextView descriptionText, View joinContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.termsText = termsText;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.joinContainer = joinContainer;
  }

  public abstract void setJoinClickListener(@Nullable Object joinClickListener);

  @Nullable
  public Object getJoinClickListener() {
    return joinClickListener;
  }

  @NonNull
  public static FragmentPerksGuestHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPerksGuestHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPerksGuestHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPerksGuestHeaderBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_perks_guest_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPerksGuestHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPerksGuestHeaderBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_perks_guest_header, null, false, component);
  }

  public static FragmentPerksGuestHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPerksGuestHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPerksGuestHeaderBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.fragment_perks_guest_header);
  }
}
