package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the saved cars layout.
 */
public abstract class SavedCarsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected Object displayConfig;

  protected SavedCarsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setDisplayConfig(@Nullable Object displayConfig);

  @Nullable
  public Object getDisplayConfig() {
    return displayConfig;
  }

  @NonNull
  public static SavedCarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SavedCarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SavedCarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SavedCarsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.saved_cars, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SavedCarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SavedCarsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.saved_cars, null, false, component);
  }

  public static SavedCarsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedCarsBinding bind(@NonNull View view, @Nullable Object component) {
    return (SavedCarsBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.saved_cars);
  }
}
