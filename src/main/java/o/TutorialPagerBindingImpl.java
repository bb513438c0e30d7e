package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;
import com.ixverix.android.dunkindonuts.views.CirclePageIndicator;

public class TutorialPagerBindingImpl extends TutorialPagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.closeButton, 1);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.defaultLayout, 2);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.orderingLayout, 3);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.pageIndicator, 4);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.viewPager, 5);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.nextButton, 6);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.loginButton, 7);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public TutorialPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private TutorialPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[1], (View) bindings[2], (Button) bindings[7], (Button) bindings[6], (View) bindings[3], (CirclePageIndicator) bindings[4], (ViewPager) bindings[5]);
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
  public void setClickHandler(@Nullable Object clickHandler) {
    this.clickHandler = clickHandler;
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
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The log in button calls the fragment's click handler set at the time of the click.
    if ((dirtyFlags & 0x2L) != 0) {
      loginButton.setOnClickListener(v -> {
        if (clickHandler instanceof com.ixverix.android.dunkindonuts.fragments.TutorialPagerFragment.ClickHandler) {
          ((com.ixverix.android.dunkindonuts.fragments.TutorialPagerFragment.ClickHandler) clickHandler).onLoginClick(v);
        }
      });
    }
  }
}
