/*
 * Connects a click-handler model to the two action views of the app info dialog. setModel stores
 * the handler, sets a dirty bit and requests a rebind. executeBindings then takes and clears the
 * bits under the lock. When the model or a full invalidation is pending, it installs reusable
 * listeners that forward clicks to the handler's primary and secondary methods.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.dialogs.AppInfoDialog;

public class AppInfoDialogBinding extends AbstractAppInfoDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each value is a slot in the five-element bindings array; slots 3 and 4 are found by these
    // ids, and mapBindings fills the other slots from the views' binding tags.
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.dialogContainer, 3);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.app_info_content, 4);
  }

  private ChannelClickListener channelListener;

  /**
   * Bit 0x1 marks a changed model and bit 0x2 a full invalidation; the initial -1 makes every bit
   * pending until the constructor's invalidateAll sets it to 2.
   */
  private long mDirtyFlags = -1L;

  private NotifyClickListener notifyListener;

  public AppInfoDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AppInfoDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (Button) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (FrameLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    // Clears the tags that mapBindings used to find these views, leaving each view's tag slot free
    // once mapping is done.
    this.primaryActionView.setTag(null);
    this.rootLayout.setTag(null);
    this.secondaryActionView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 3 is the model variable, the same id passed to notifyPropertyChanged in setModel; any
    // other id is rejected by returning false.
    if (3 == variableId) {
      setModel((AppInfoDialog.Content.ClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable AppInfoDialog.Content.ClickHandler Model) {
    this.model = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags in one locked step means a setModel arriving after this read
    // sets its bit again and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AppInfoDialog.Content.ClickHandler Model = this.model;
    android.view.View.OnClickListener modelNotifyAndroidViewViewOnClickListenerCloseAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener modelNotifyAndroidViewViewOnClickListenerOnChannelChangedAndroidViewViewOnClickListener = null;

    // Mask 0x3 accepts either bit: after construction and a first setModel the flags are 2|1 = 3,
    // and a later setModel alone gives 1, both non-zero. A null model leaves both listeners null,
    // so the views' click listeners are removed.
    if ((dirtyFlags & 0x3L) != 0) {
        if (Model != null) {
            // Each listener object is created once and retargeted on later passes, so repeated
            // rebinds do not allocate new listeners.
            modelNotifyAndroidViewViewOnClickListenerCloseAndroidViewViewOnClickListener = (((notifyListener) == null) ? (notifyListener = new NotifyClickListener()) : notifyListener).setListener(Model);
            modelNotifyAndroidViewViewOnClickListenerOnChannelChangedAndroidViewViewOnClickListener = (((channelListener) == null) ? (channelListener = new ChannelClickListener()) : channelListener).setListener(Model);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.primaryActionView.setOnClickListener(modelNotifyAndroidViewViewOnClickListenerCloseAndroidViewViewOnClickListener);
        this.secondaryActionView.setOnClickListener(modelNotifyAndroidViewViewOnClickListenerOnChannelChangedAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class NotifyClickListener implements android.view.View.OnClickListener{
      private AppInfoDialog.Content.ClickHandler model;

      public NotifyClickListener setListener(AppInfoDialog.Content.ClickHandler model) {
          this.model = model;
          return model == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          model.onPrimaryClick(arg0);
      }
  }
  public static class ChannelClickListener implements android.view.View.OnClickListener{
      private AppInfoDialog.Content.ClickHandler model;

      public ChannelClickListener setListener(AppInfoDialog.Content.ClickHandler model) {
          this.model = model;
          return model == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          model.onSecondaryClick(arg0);
      }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
