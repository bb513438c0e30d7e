package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class SubMessageLayoutBindingImpl extends SubMessageLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.input, 1);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.cancelAllButton, 2);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.amountsLayout, 3);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.smallAmount, 4);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.mediumAmount, 5);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.largeAmount, 6);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.xLargeAmount, 7);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.messageText, 8);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.menuTypeContainer, 9);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.menuTypeHeading, 10);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.title, 11);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.header, 12);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.overlayFrame, 13);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.topButton, 14);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.bottomButton, 15);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1;

  public SubMessageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private SubMessageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[3], (TextView) bindings[15], (Button) bindings[2], (TextView) bindings[12], (com.ixverix.android.dunkindonuts.views.EditTextWithClear) bindings[1], (TextView) bindings[6], (TextView) bindings[5], (View) bindings[9], (TextView) bindings[10], (TextView) bindings[8], (View) bindings[13], (TextView) bindings[4], (TextView) bindings[11], (TextView) bindings[14], (TextView) bindings[7]);
    this.mboundView0 = (RelativeLayout) bindings[0];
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
  public void setSubMessage(@Nullable Object subMessage) {
    this.subMessage = subMessage;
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
    // The top and bottom buttons call the handler's onTopClick and onBottomClick, as the layout
    // binds them.
    if ((dirtyFlags & 0x3L) != 0 && subMessage instanceof com.ixverix.android.dunkindonuts.fragments.SubMessageFragment.ButtonHandler) {
      com.ixverix.android.dunkindonuts.fragments.SubMessageFragment.ButtonHandler handler =
          (com.ixverix.android.dunkindonuts.fragments.SubMessageFragment.ButtonHandler) subMessage;
      topButton.setOnClickListener(handler::onTopClick);
      bottomButton.setOnClickListener(handler::onBottomClick);
    }
  }
}
