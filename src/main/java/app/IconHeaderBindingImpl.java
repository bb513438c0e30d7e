/*
 * Binds the header layout and turns clicks on bodyText into calls on an IconClickListener
 * variable. The constructor maps the inflated views into slots, hands three of them to the base
 * binding, creates one IndexedClickListener with callback id 1 and marks the binding dirty.
 * executeBindings then attaches that click listener once. Later listener changes only swap the
 * field that onIndexedClick reads at click time.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import o.IndexedClickListener;

public class IconHeaderBindingImpl extends SimpleHeaderLayoutBinding implements IndexedClickListener.Listener {
  /**
   * There are no included layouts, so mapBindings receives null for them.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_IDS;

  static {
    INCLUDES = null;
    VIEW_IDS = new SparseIntArray();
    // Slots 2 and 3 must match the bindings[] casts in the constructor and stay below the count of 4
    // given to mapBindings.
    VIEW_IDS.put(com.dunkinbrands.otgo.R.id.headerText, 2);
    VIEW_IDS.put(com.dunkinbrands.otgo.R.id.guestLayout, 3);
  }

  private final LinearLayoutCompat mboundView0;

  private final View.OnClickListener mCallback1;

  // flag 0 (0x1L): listener, flag 1 (0x2L): initial binding
  private long mDirtyFlags = -1;

  public IconHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull
      View root) {
    // Four slots: 0 is the root, 2 and 3 are the views listed in VIEW_IDS, and slot 1 has no
    // VIEW_IDS entry, so mapBindings fills it from the view's binding tag.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
  }

  private IconHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        );
    this.bodyText.setTag(null);
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the initial-binding bit, which is enough because executeBindings never reads
        // the listener bit.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (11 == variableId) {
      // Variable id 11 is the listener. Any other id returns false, so the caller knows this
      // layout does not declare that variable.
      setListener((IconClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setListener(@Nullable IconClickListener Listener) {
    this.listener = Listener;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    // The rebind finds only bit 0x1 set and attaches nothing new. The change still takes effect
    // because onIndexedClick reads the field at click time.
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x2L) != 0) {
        // Runs on the first pass only, since only invalidateAll sets 0x2; the same mCallback1
        // instance serves every later click.
        this.bodyText.setOnClickListener(mCallback1);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void onIndexedClick(int callbackId, View view) {
    // localize variables for thread safety
    IconClickListener Listener = this.listener;
    // listener != null
    boolean listenerJavaLangObjectNull = (Listener) != (null);
    // Clicks that arrive before a listener is set, or after it is cleared to null, are dropped.
    if (listenerJavaLangObjectNull) {
      Listener.onIconClicked();
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
