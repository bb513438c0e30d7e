package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the mast head layout.
 */
public abstract class MastHeadBinding extends ViewDataBinding {
  @NonNull
  public final MastHeadBgSectionBinding bgSection;

  @NonNull
  public final MastHeadFavSectionBinding favSection;

  protected MastHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, MastHeadBgSectionBinding bgSection, MastHeadFavSectionBinding favSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgSection = bgSection;
    this.favSection = favSection;
  }

  @NonNull
  public static MastHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MastHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MastHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MastHeadBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.mast_head, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MastHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MastHeadBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.mast_head, null, false, component);
  }

  public static MastHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MastHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (MastHeadBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.mast_head);
  }
}
