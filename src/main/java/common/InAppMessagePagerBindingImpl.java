package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.ixverix.android.dunkindonuts.views.CirclePageIndicator;

public class InAppMessagePagerBindingImpl extends InAppMessagePagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.closeButton, 1);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.ctaCard, 2);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.ctaText, 3);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.secondaryLink, 4);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.viewPager, 5);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.pageIndicator, 6);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.backgroundView, 7);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.bottomCta, 8);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1;

  public InAppMessagePagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private InAppMessagePagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[7], (View) bindings[8], (ImageView) bindings[1], (CardView) bindings[2], (TextView) bindings[3], (CirclePageIndicator) bindings[6], (TextView) bindings[4], (ViewPager) bindings[5]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
