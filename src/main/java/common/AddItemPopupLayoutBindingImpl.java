package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.airbnb.lottie.LottieAnimationView;

public class AddItemPopupLayoutBindingImpl extends AddItemPopupLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.recommendationContainer, 1);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.closeButton, 2);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.scrollItemContainer, 3);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.bindItem, 4);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.itemOneImage, 5);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.itemOneAnimation, 6);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.itemTwoContainer, 7);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.bindItemTwo, 8);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.itemTwoImage, 9);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.itemTwoAnimation, 10);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.itemThreeContainer, 11);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.bindItemThree, 12);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.itemThreeImage, 13);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.itemThreeAnimation, 14);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.itemImage, 15);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public AddItemPopupLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private AddItemPopupLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[4], (View) bindings[12], (View) bindings[8], (Button) bindings[2], (ImageView) bindings[15], (LottieAnimationView) bindings[6], (ImageView) bindings[5], (LottieAnimationView) bindings[14], (View) bindings[11], (ImageView) bindings[13], (LottieAnimationView) bindings[10], (View) bindings[7], (ImageView) bindings[9], (View) bindings[1], (View) bindings[3]);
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
  public void setMessage(@Nullable Object message) {
    this.message = message;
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
