package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

public class FragmentOrderOffersBindingImpl extends FragmentOrderOffersBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.errorLayout, 1);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.offersRecyclerView, 2);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.rewardCountAnimation, 3);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.noOffersLayout, 4);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.headerLayout, 5);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.image, 6);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.offersListContainer, 7);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.noOffersInstructions, 8);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.loyaltySuspendedBanner, 9);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.titleText, 10);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public FragmentOrderOffersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentOrderOffersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[5], (ImageView) bindings[6], (View) bindings[9], (TextView) bindings[8], (View) bindings[4], (View) bindings[7], (RecyclerView) bindings[2], (LottieAnimationView) bindings[3], (TextView) bindings[10]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No layout expression reads a variable by id here; the typed setters are used instead.
    return false;
  }

  @Override
  public void setController(@Nullable Object controller) {
    this.controller = controller;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
