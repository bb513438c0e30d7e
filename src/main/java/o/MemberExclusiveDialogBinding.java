/*
 * A data binding for the member-exclusive dialog that wires one ClickHandler variable, id 3, to
 * the close and positive buttons. setHandler, or setVariable with id 3, stores the handler, sets
 * bit 1 and requests a rebind. executeBindings then points two cached listener objects at the
 * handler and installs them on the buttons. invalidateAll sets bit 2, which also reinstalls the
 * listeners. A null handler installs null listeners, so the buttons no longer handle clicks.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.dialogs.MemberExclusiveDialog;

public class MemberExclusiveDialogBinding
  extends FragmentMemberExclusiveDialogBinding
{
  /**
   * Null because this layout has no included layouts.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  /**
   * Created lazily in executeBindings and reused on each later rebind.
   */
  private MemberExclusiveDialogBinding.CloseClickListener closeListener;
  /**
   * Starts at -1, with every bit dirty, until the constructor's invalidateAll sets it to 2.
   */
  private long dirtyFlags = -1L;
  private MemberExclusiveDialogBinding.PositiveClickListener positiveListener;
  
  static
  {
    // Views with no binding expressions are found by id into slots 3 to 5. Slots 0 to 2 hold the
    // tagged root and the two buttons.
    VIEWS_WITH_IDS.put(com.dunkinbrands.otgo.R.id.dialogContainer, 3);
    VIEWS_WITH_IDS.put(com.dunkinbrands.otgo.R.id.header_icon_image_view, 4);
    VIEWS_WITH_IDS.put(com.dunkinbrands.otgo.R.id.message_text_view, 5);
  }
  
  public MemberExclusiveDialogBinding(@Nullable DataBindingComponent component, @androidx.annotation.NonNull View root)
  {
    this(component, root, ViewDataBinding.mapBindings(component, root, 6, INCLUDES, VIEWS_WITH_IDS));
  }
  
  private MemberExclusiveDialogBinding(DataBindingComponent component, View root, Object[] views)
  {
    super(component, root, 0, (ImageButton)views[1], (Button)views[2], (ConstraintLayout)views[3], (FrameLayout)views[0], (ImageView)views[4], (TextView)views[5]);
    // Clears the binding tags that were used to locate these views.
    closeButton.setTag(null);
    positiveButton.setTag(null);
    dialogRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void setHandler(@Nullable MemberExclusiveDialog.Callbacks.ClickHandler handler)
  {
    this.handler = handler;
    synchronized (this)
    {
      dirtyFlags |= 1L;
    }
    // Notifies observers that variable 3, the handler, has changed.
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  
  @Override
  public void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    MemberExclusiveDialog.Callbacks.ClickHandler handler = this.handler;
    // Mask 3 covers bit 1 (handler set) and bit 2 (full invalidation). For example, after
    // setHandler the flags are 1, so 1 & 3 = 1 and the listeners are rebuilt.
    long handlerDirty = flags & 3L;
    MemberExclusiveDialogBinding.CloseClickListener closeClick;
    MemberExclusiveDialogBinding.PositiveClickListener positiveClick;
    // With a null handler, both listeners stay null and the buttons lose their click listeners.
    if ((handlerDirty != 0L) && (handler != null))
    {
      MemberExclusiveDialogBinding.CloseClickListener closeListener = this.closeListener;
      if (closeListener == null)
      {
        closeListener = new MemberExclusiveDialogBinding.CloseClickListener();
        this.closeListener = closeListener;
      }
      // setListener returns the cached listener itself, or null when the handler is null.
      closeClick = closeListener.setListener(handler);
      MemberExclusiveDialogBinding.PositiveClickListener positiveListener = this.positiveListener;
      if (positiveListener == null)
      {
        positiveListener = new MemberExclusiveDialogBinding.PositiveClickListener();
        this.positiveListener = positiveListener;
      }
      positiveClick = positiveListener.setListener(handler);
    }
    else
    {
      closeClick = null;
      positiveClick = null;
    }
    // Listeners are reset only when the handler changed or everything was invalidated; any other
    // rebind keeps the ones already installed.
    if (handlerDirty != 0L)
    {
      closeButton.setOnClickListener(closeClick);
      positiveButton.setOnClickListener(positiveClick);
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // There are no observed fields, so a field change never causes a rebind.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object value)
  {
    // Only variable id 3 is known; any other id is reported as not set.
    if (3 == variableId)
    {
      setHandler((MemberExclusiveDialog.Callbacks.ClickHandler)value);
      return true;
    }
    return false;
  }
  
  public static class CloseClickListener
    implements View.OnClickListener
  {
    private MemberExclusiveDialog.Callbacks.ClickHandler listener;
    
    /**
     * Stores the handler even when it is null, and returns null in that case so that no listener
     * gets installed.
     */
    public CloseClickListener setListener(MemberExclusiveDialog.Callbacks.ClickHandler listener)
    {
      this.listener = listener;
      if (listener == null) {
        return null;
      }
      return this;
    }
    
    @Override
    public void onClick(View view)
    {
      // This listener is installed only after a non-null handler was stored.
      listener.onCloseButtonClick(view);
    }
  }
  
  public static class PositiveClickListener
    implements View.OnClickListener
  {
    private MemberExclusiveDialog.Callbacks.ClickHandler listener;
    
    public PositiveClickListener setListener(MemberExclusiveDialog.Callbacks.ClickHandler listener)
    {
      this.listener = listener;
      if (listener == null) {
        return null;
      }
      return this;
    }
    
    @Override
    public void onClick(View view)
    {
      listener.onPositiveButtonClick(view);
    }
  }
}
