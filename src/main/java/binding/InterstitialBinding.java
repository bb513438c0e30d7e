package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the interstitial layout.
 */
public abstract class InterstitialBinding extends ViewDataBinding {
  @NonNull
  public final TextView button0;

  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button2;

  @NonNull
  public final View contentLayout;

  @NonNull
  public final TextView ctaText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ScrollView scrollView;

  @Bindable
  protected Object handler;

  protected InterstitialBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView button0, TextView button1, TextView button2, View contentLayout, TextView ctaText, ImageView iconImage, TextView messageText, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.contentLayout = contentLayout;
    this.ctaText = ctaText;
    this.iconImage = iconImage;
    this.messageText = messageText;
    this.scrollView = scrollView;
  }

  public abstract void setHandler(@Nullable Object handler);

  @Nullable
  public Object getHandler() {
    return handler;
  }

  @NonNull
  public static InterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InterstitialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InterstitialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InterstitialBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.interstitial, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InterstitialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InterstitialBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.interstitial, null, false, component);
  }

  public static InterstitialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InterstitialBinding bind(@NonNull View view, @Nullable Object component) {
    return (InterstitialBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.interstitial);
  }
}
