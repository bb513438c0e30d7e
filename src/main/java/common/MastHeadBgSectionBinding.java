package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the mast head bg section part of a screen.
 */
public abstract class MastHeadBgSectionBinding extends ViewDataBinding {
  /** The section's title row. */
  @NonNull
  public final SectionHeaderViewBinding header;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /** Placeholder shown, animated, until the section's list arrives. */
  @NonNull
  public final databinding.ShimmerHomeMastheadsBinding shimmer;

  protected MastHeadBgSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, SectionHeaderViewBinding header,
      androidx.recyclerview.widget.RecyclerView recyclerView, databinding.ShimmerHomeMastheadsBinding shimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
    this.shimmer = shimmer;
  }

  @NonNull
  public static MastHeadBgSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MastHeadBgSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MastHeadBgSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MastHeadBgSectionBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.mast_head_bg_section, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MastHeadBgSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MastHeadBgSectionBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.mast_head_bg_section, null, false, component);
  }

  public static MastHeadBgSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MastHeadBgSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (MastHeadBgSectionBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.mast_head_bg_section);
  }
}
