package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the menu fragment layout curated layout part of a screen.
 */
public abstract class MenuFragmentLayoutCuratedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView curatedList;

  protected MenuFragmentLayoutCuratedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView curatedList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.curatedList = curatedList;
  }

  @NonNull
  public static MenuFragmentLayoutCuratedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuFragmentLayoutCuratedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuFragmentLayoutCuratedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuFragmentLayoutCuratedLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.menu_fragment_layout_curated_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MenuFragmentLayoutCuratedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MenuFragmentLayoutCuratedLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.menu_fragment_layout_curated_layout, null, false, component);
  }

  public static MenuFragmentLayoutCuratedLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuFragmentLayoutCuratedLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MenuFragmentLayoutCuratedLayoutBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.menu_fragment_layout_curated_layout);
  }
}
