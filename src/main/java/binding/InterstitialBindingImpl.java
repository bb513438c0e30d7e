package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class InterstitialBindingImpl extends InterstitialBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.scrollView, 1);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.button2, 2);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.button1, 3);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.iconImage, 4);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.messageText, 5);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.button0, 6);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.ctaText, 7);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.contentLayout, 8);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public InterstitialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private InterstitialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[2], (View) bindings[8], (TextView) bindings[7], (ImageView) bindings[4], (TextView) bindings[5], (ScrollView) bindings[1]);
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
  public void setHandler(@Nullable Object handler) {
    this.handler = handler;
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Object h = handler;
    // The three buttons and the bottom call to action report to the message's click handler.
    if ((dirtyFlags & 0x3L) != 0 && h instanceof com.ixverix.android.dunkindonuts.fragments.MessageFragment.ButtonClickHandler) {
      com.ixverix.android.dunkindonuts.fragments.MessageFragment.ButtonClickHandler clicks =
          (com.ixverix.android.dunkindonuts.fragments.MessageFragment.ButtonClickHandler) h;
      button0.setOnClickListener(clicks::onButton0Click);
      button1.setOnClickListener(clicks::onButton1Click);
      button2.setOnClickListener(clicks::onButton2Click);
      contentLayout.setOnClickListener(clicks::onBottomCTAClick);
    }
  }
}
