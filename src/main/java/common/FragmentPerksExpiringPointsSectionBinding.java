package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment perks expiring points section part of a screen.
 */
public abstract class FragmentPerksExpiringPointsSectionBinding extends ViewDataBinding {
  @NonNull
  public final View container;

  @NonNull
  public final Button convertPointsButton;

  @NonNull
  public final TextView expiringPointsText;

  @NonNull
  public final TextView expirationDateText;

  protected FragmentPerksExpiringPointsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, View container, Button convertPointsButton, TextView expiringPointsText, TextView expirationDateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.convertPointsButton = convertPointsButton;
    this.expiringPointsText = expiringPointsText;
    this.expirationDateText = expirationDateText;
  }

  @NonNull
  public static FragmentPerksExpiringPointsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPerksExpiringPointsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPerksExpiringPointsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPerksExpiringPointsSectionBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_perks_expiring_points_section, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPerksExpiringPointsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPerksExpiringPointsSectionBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_perks_expiring_points_section, null, false, component);
  }

  public static FragmentPerksExpiringPointsSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPerksExpiringPointsSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPerksExpiringPointsSectionBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.fragment_perks_expiring_points_section);
  }
}
