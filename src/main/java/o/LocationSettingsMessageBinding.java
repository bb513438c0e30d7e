/*
 * Binds an enable button to a location settings listener through Android data binding. setListener
 * sets bit 0 of mDirtyFlags and requests a rebind. executeBindings then clears the flags under the
 * lock and attaches a cached EnableClickListener that forwards clicks to the listener, or removes
 * the click listener when the listener is null.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.fragments.LocationSettingsMessageFragment;

public class LocationSettingsMessageBinding extends LocationSettingsMessageBindingBase
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private EnableClickListener enableClickListener;

  private long mDirtyFlags = -1L;

  private final LinearLayout mboundView0;

  static
  {
    // Only the message text is found by id, at slot 2. The enable button at slot 1 and the root at
    // slot 0 come from binding tags, which gives the 3-slot array.
    sViewsWithIds.put(com.pelvinex.R.id.message, 2);
  }

  public LocationSettingsMessageBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 3, sIncludes, sViewsWithIds));
  }

  private LocationSettingsMessageBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, 0, (Button)paramArrayOfObject[1], (TextView)paramArrayOfObject[2]);
    this.enable.setTag(null);
    this.mboundView0 = ((LinearLayout)paramArrayOfObject[0]);
    this.mboundView0.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // The value 2 lies within the 0x3 mask, so the next pass reattaches the button's listener
      // even when the listener did not change.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    boolean bool;
    // 11 is the id of the listener variable here; any other id returns false.
    if (11 == paramInt)
    {
      setListener((LocationSettingsMessageFragment.Listener)paramObject);
      bool = true;
    }
    else
    {
      bool = false;
    }
    return bool;
  }

  @Override
  public void setListener(@Nullable LocationSettingsMessageFragment.Listener paramListener)
  {
    this.mListener = paramListener;
    synchronized (this)
    {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      l1 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    LocationSettingsMessageFragment.Listener localListener = this.mListener;
    // Example: the constructor leaves the flags at -1, which masks to 3, so the first pass always
    // sets the button's listener, or null if none was given.
    long l2 = l1 & 0x3;
    EnableClickListener localEnableClickListener1;
    if ((l2 != 0L) && (localListener != null))
    {
      EnableClickListener localEnableClickListener = this.enableClickListener;
      if (localEnableClickListener == null)
      {
        localEnableClickListener = new EnableClickListener();
        this.enableClickListener = localEnableClickListener;
      }
      localEnableClickListener1 = localEnableClickListener.bind(localListener);
    }
    else
    {
      localEnableClickListener1 = null;
    }
    // A null listener clears the button's click listener, since EnableClickListener.onClick calls
    // its stored listener without checking it.
    if (l2 != 0L)
      this.enable.setOnClickListener(localEnableClickListener1);
  }

  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }

  public static class EnableClickListener
    implements View.OnClickListener
  {
    private LocationSettingsMessageFragment.Listener value;

    public EnableClickListener bind(LocationSettingsMessageFragment.Listener paramListener)
    {
      this.value = paramListener;
      // Reusing the cached instance means a rebind updates the listener the button already holds
      // without allocating a new one.
      return paramListener == null ? null : this;
    }

    @Override
    public void onClick(View paramView)
    {
      this.value.onEnableClick(paramView);
    }
  }
}
