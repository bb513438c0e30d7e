/*
 * Binds the message popup layout, which has no variables or expressions. The constructor maps the
 * root and two id-tagged views, passes them to the base binding and marks the binding dirty.
 * executeBindings only clears that dirty mark, so hasPendingBindings stays true until the first
 * pass runs.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MessagePopupBindingImpl extends MessagePopupBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.pelvinex.R.id.message, 1);
    // Slot numbers here must match the bindings[] casts in the constructor and stay below the
    // count of 3 given to mapBindings.
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.closeButton, 2);
  }

  private long mDirtyFlags = -1;

  public MessagePopupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MessagePopupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageButton) bindings[2]
        , (TextView) bindings[1]
        , (LinearLayoutCompat) bindings[0]
        );
    // Once the root is mapped into slot 0, its binding tag is no longer needed and is cleared.
    this.popupLayout.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for every id without storing anything.
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
