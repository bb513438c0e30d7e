package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the menu fragment layout layout.
 */
public abstract class MenuFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView advisoryText;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final MenuFragmentLayoutCuratedLayoutBinding curatedLayout;

  @NonNull
  public final View curatedSeparator;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final TextView noOrderingNote;

  @NonNull
  public final MenuFragmentLayoutOffersRewardsTileBinding offersRewardsTile;

  @NonNull
  public final View retryLayout;

  @Bindable
  protected Object retryHandler;

  protected MenuFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView advisoryText, RecyclerView categoryList, MenuFragmentLayoutCuratedLayoutBinding curatedLayout, View curatedSeparator, View footerDivider, TextView noOrderingNote, MenuFragmentLayoutOffersRewardsTileBinding offersRewardsTile, View retryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advisoryText = advisoryText;
    this.categoryList = categoryList;
    this.curatedLayout = curatedLayout;
    this.curatedSeparator = curatedSeparator;
    this.footerDivider = footerDivider;
    this.noOrderingNote = noOrderingNote;
    this.offersRewardsTile = offersRewardsTile;
    this.retryLayout = retryLayout;
  }

  public abstract void setRetryHandler(@Nullable Object retryHandler);

  @Nullable
  public Object getRetryHandler() {
    return retryHandler;
  }

  @NonNull
  public static MenuFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuFragmentLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.menu_fragment_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MenuFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MenuFragmentLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.menu_fragment_layout, null, false, component);
  }

  public static MenuFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MenuFragmentLayoutBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.menu_fragment_layout);
  }
}
