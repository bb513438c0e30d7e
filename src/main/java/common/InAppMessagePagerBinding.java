package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.ixverix.android.dunkindonuts.views.CirclePageIndicator;

/**
 * Binding of the in app message pager layout.
 */
public abstract class InAppMessagePagerBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final View bottomCta;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CardView ctaCard;

  @NonNull
  public final TextView ctaText;

  @NonNull
  public final CirclePageIndicator pageIndicator;

  @NonNull
  public final TextView secondaryLink;

  @NonNull
  public final ViewPager viewPager;

  protected InAppMessagePagerBinding(Object _bindingComponent, View _root, int _localFieldCount, View backgroundView, View bottomCta, ImageView closeButton, CardView ctaCard, TextView ctaText, CirclePageIndicator pageIndicator, TextView secondaryLink, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.bottomCta = bottomCta;
    this.closeButton = closeButton;
    this.ctaCard = ctaCard;
    this.ctaText = ctaText;
    this.pageIndicator = pageIndicator;
    this.secondaryLink = secondaryLink;
    this.viewPager = viewPager;
  }

  @NonNull
  public static InAppMessagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InAppMessagePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InAppMessagePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InAppMessagePagerBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.in_app_message_pager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InAppMessagePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InAppMessagePagerBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.in_app_message_pager, null, false, component);
  }

  public static InAppMessagePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InAppMessagePagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (InAppMessagePagerBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.in_app_message_pager);
  }
}
