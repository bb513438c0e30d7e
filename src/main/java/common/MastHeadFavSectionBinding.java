package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the mast head fav section part of a screen.
 */
public abstract class MastHeadFavSectionBinding extends ViewDataBinding {
  /** The section's title row. */
  @NonNull
  public final SectionHeaderViewBinding header;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /** Placeholder shown, animated, until the section's list arrives. */
  @NonNull
  public final databinding.ShimmerHomeMastheadsBinding shimmer;

  protected MastHeadFavSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, SectionHeaderViewBinding header,
      androidx.recyclerview.widget.RecyclerView recyclerView, databinding.ShimmerHomeMastheadsBinding shimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
    this.shimmer = shimmer;
  }

  @NonNull
  public static MastHeadFavSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MastHeadFavSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MastHeadFavSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MastHeadFavSectionBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.mast_head_fav_section, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MastHeadFavSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MastHeadFavSectionBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.mast_head_fav_section, null, false, component);
  }

  public static MastHeadFavSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MastHeadFavSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (MastHeadFavSectionBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.mast_head_fav_section);
  }
}
