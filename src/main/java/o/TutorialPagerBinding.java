package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.ixverix.android.dunkindonuts.views.CirclePageIndicator;

/**
 * Binding of the tutorial pager layout.
 */
public abstract class TutorialPagerBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  @NonNull
  public final View defaultLayout;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final View orderingLayout;

  @NonNull
  public final CirclePageIndicator pageIndicator;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected Object clickHandler;

  protected TutorialPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, Button closeButton, View defaultLayout, Button loginButton, Button nextButton, View orderingLayout, CirclePageIndicator pageIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.defaultLayout = defaultLayout;
    this.loginButton = loginButton;
    this.nextButton = nextButton;
    this.orderingLayout = orderingLayout;
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
  }

  public abstract void setClickHandler(@Nullable Object clickHandler);

  @Nullable
  public Object getClickHandler() {
    return clickHandler;
  }

  @NonNull
  public static TutorialPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TutorialPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TutorialPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TutorialPagerBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.tutorial_pager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TutorialPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TutorialPagerBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.tutorial_pager, null, false, component);
  }

  public static TutorialPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TutorialPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (TutorialPagerBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.tutorial_pager);
  }
}
