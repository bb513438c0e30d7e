/*
 * Wires the views of an order confirmation screen to one click handler through Android data
 * binding. The constructors look up the layout's views once into a 32-slot array and hand them to
 * the base class. setClickHandler and invalidateAll set bits in mDirtyFlags and request a rebind;
 * executeBindings later reads and clears those bits under the object's lock and attaches
 * listeners. Five small listener classes each hold the current handler and forward one kind of
 * click to it. The binding caches one instance of each, so later rebinds reuse them.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.activities.ConfirmationActivity;

public class ActivityConfirmationBinding extends ActivityConfirmationBindingBase
{
  /**
   * Null because the layout has no included layouts for mapBindings to resolve.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the array that mapBindings fills. Slots 9 through 31 are found by id
   * here, while slots 0 through 8 are found by the binding tags the layout puts on its bound
   * views.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Each listener instance is created lazily in executeBindings and then kept, so every later
   * rebind reuses the same object instead of allocating a new one.
   */
  private StoreInfoClickListener mStoreInfoClickListener;

  private CancelClickListener mCancelClickListener;

  private PickupMethodClickListener mPickupMethodClickListener;

  private OrderDetailsClickListener mOrderDetailsClickListener;

  private PickupClickListener mPickupClickListener;

  /**
   * Bit 0 marks a changed click handler and bit 1 a full invalidation. Starting at -1 sets every
   * bit, so the first pass counts as dirty even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  private final RelativeLayout mboundView0;

  static
  {
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.letUsKnowText, 9);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.buttonsContainer, 10);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.confirmationFragmentScroller, 11);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.tvOrderNumber, 12);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.tvOrderDate, 13);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.confirmationFragmentContainer, 14);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.divider1, 15);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.tvCardNumber, 16);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.divider2, 17);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.checkoutMsg, 18);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.storeInfo, 19);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.street, 20);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.city, 21);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.phoneNumber, 22);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.pickupTypeImage, 23);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.pickupTypeText, 24);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.pickupTypeSelectorContainer, 25);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.pickupChooserHeader, 26);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.pickupTypeContainer, 27);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.walkin_image, 28);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.drive_thru_image, 29);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.curbside_image, 30);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.walkup_image, 31);
  }

  public ActivityConfirmationBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    // 32 is the slot count: one more than 31, the highest index used in sViewsWithIds.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 32, sIncludes, sViewsWithIds));
  }

  private ActivityConfirmationBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The third argument, 0, is the number of observable fields the binding watches, which matches
    // onFieldChange ignoring every change. Each cast must agree with the view type at its slot, or
    // construction throws ClassCastException.
    super(paramDataBindingComponent, paramView, 0, (LinearLayout)paramArrayOfObject[10], (Button)paramArrayOfObject[2], (TextView)paramArrayOfObject[18], (TextView)paramArrayOfObject[21], (FrameLayout)paramArrayOfObject[14], (NestedScrollView)paramArrayOfObject[11], (LinearLayout)paramArrayOfObject[7], (ImageView)paramArrayOfObject[30], (View)paramArrayOfObject[15], (View)paramArrayOfObject[17], (LinearLayout)paramArrayOfObject[6], (ImageView)paramArrayOfObject[29], (TextView)paramArrayOfObject[9], (Button)paramArrayOfObject[1], (TextView)paramArrayOfObject[22], (Button)paramArrayOfObject[4], (TextView)paramArrayOfObject[26], (LinearLayout)paramArrayOfObject[27], (ImageView)paramArrayOfObject[23], (LinearLayout)paramArrayOfObject[25], (TextView)paramArrayOfObject[24], (LinearLayout)paramArrayOfObject[19], (LinearLayout)paramArrayOfObject[3], (TextView)paramArrayOfObject[20], (TextView)paramArrayOfObject[16], (TextView)paramArrayOfObject[13], (TextView)paramArrayOfObject[12], (LinearLayout)paramArrayOfObject[5], (LinearLayout)paramArrayOfObject[8], (ImageView)paramArrayOfObject[28], (ImageView)paramArrayOfObject[31]);
    // Views found by binding tag have that tag cleared once they are mapped.
    this.btnLetUsKnow.setTag(null);
    this.pickupButton.setTag(null);
    this.pickupTypeChangeBtn.setTag(null);
    this.mboundView0 = ((RelativeLayout)paramArrayOfObject[0]);
    this.mboundView0.setTag(null);
    this.orderDetails.setTag(null);
    this.cancelButton.setTag(null);
    this.noThanksBtn.setTag(null);
    this.dineInLayout.setTag(null);
    this.driveThruLayout.setTag(null);
    // Tags the root view with this binding so the library can find the binding again from the
    // view.
    setRootTag(paramView);
    // Schedules the first bind, so listeners get attached even if setClickHandler is never called;
    // with no handler they are set to null.
    invalidateAll();
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // This assigns rather than ORs, but the value 2 still falls inside the 0x3 mask that
      // executeBindings checks, so all listeners are reapplied.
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
    // 11 is the id of the click handler variable; any other id is rejected with false.
    if (11 == paramInt)
    {
      // The cast throws ClassCastException if a value of another type arrives under id 11. Null is
      // accepted and clears the listeners on the next bind.
      setClickHandler((ConfirmationActivity.ClickHandler)paramObject);
      bool = true;
    }
    else
    {
      bool = false;
    }
    return bool;
  }

  @Override
  public void setClickHandler(@Nullable ConfirmationActivity.ClickHandler paramClickHandler)
  {
    this.mClickHandler = paramClickHandler;
    synchronized (this)
    {
      // Setting the bit under the lock keeps it from being lost between executeBindings reading
      // the flags and zeroing them.
      this.mDirtyFlags |= 1L;
    }
    // Observers of property 11 are notified before the rebind is scheduled; the views' listeners
    // change only when executeBindings runs.
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      // Reading and zeroing the flags in one locked step means a change that arrives after this
      // point sets a fresh bit and leads to another pass.
      l1 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    ConfirmationActivity.ClickHandler localClickHandler = this.mClickHandler;
    // Example: after setClickHandler alone the flags are 1, so l2 is 1. After the constructor they
    // are -1, which masks to 3. Either way the listeners are rebuilt.
    long l2 = l1 & 0x3;
    PickupClickListener localPickupClickListener;
    PickupMethodClickListener localPickupMethodClickListener;
    OrderDetailsClickListener localOrderDetailsClickListener;
    StoreInfoClickListener localStoreInfoClickListener;
    CancelClickListener localCancelClickListener;
    // With a null handler every listener stays null, so the views lose their click listeners
    // rather than keep one whose onClick would call a null handler.
    if ((l2 != 0L) && (localClickHandler != null))
    {
      PickupClickListener localPickupClickListener1 = this.mPickupClickListener;
      if (localPickupClickListener1 == null)
      {
        localPickupClickListener1 = new PickupClickListener();
        this.mPickupClickListener = localPickupClickListener1;
      }
      // bind stores the handler in the cached instance and returns it, so views already holding
      // that instance call the new handler as well.
      localPickupClickListener = localPickupClickListener1.bind(localClickHandler);
      PickupMethodClickListener localPickupMethodClickListener1 = this.mPickupMethodClickListener;
      if (localPickupMethodClickListener1 == null)
      {
        localPickupMethodClickListener1 = new PickupMethodClickListener();
        this.mPickupMethodClickListener = localPickupMethodClickListener1;
      }
      localPickupMethodClickListener = localPickupMethodClickListener1.bind(localClickHandler);
      OrderDetailsClickListener localOrderDetailsClickListener1 = this.mOrderDetailsClickListener;
      if (localOrderDetailsClickListener1 == null)
      {
        localOrderDetailsClickListener1 = new OrderDetailsClickListener();
        this.mOrderDetailsClickListener = localOrderDetailsClickListener1;
      }
      localOrderDetailsClickListener = localOrderDetailsClickListener1.bind(localClickHandler);
      StoreInfoClickListener localStoreInfoClickListener1 = this.mStoreInfoClickListener;
      if (localStoreInfoClickListener1 == null)
      {
        localStoreInfoClickListener1 = new StoreInfoClickListener();
        this.mStoreInfoClickListener = localStoreInfoClickListener1;
      }
      localStoreInfoClickListener = localStoreInfoClickListener1.bind(localClickHandler);
      CancelClickListener localCancelClickListener1 = this.mCancelClickListener;
      if (localCancelClickListener1 == null)
      {
        localCancelClickListener1 = new CancelClickListener();
        this.mCancelClickListener = localCancelClickListener1;
      }
      localCancelClickListener = localCancelClickListener1.bind(localClickHandler);
    }
    else
    {
      localPickupClickListener = null;
      localPickupMethodClickListener = null;
      localOrderDetailsClickListener = null;
      localCancelClickListener = null;
      localStoreInfoClickListener = null;
    }
    // View updates are skipped when neither tracked bit was set.
    if (l2 != 0L)
    {
      // One listener can serve several views. The cancel listener is on both btnLetUsKnow and
      // cancelButton, the pickup-method listener is on pickupTypeChangeBtn, dineInLayout and
      // driveThruLayout, and the store-info listener is on noThanksBtn.
      this.btnLetUsKnow.setOnClickListener(localCancelClickListener);
      this.pickupButton.setOnClickListener(localPickupClickListener);
      this.pickupTypeChangeBtn.setOnClickListener(localPickupMethodClickListener);
      this.orderDetails.setOnClickListener(localOrderDetailsClickListener);
      this.cancelButton.setOnClickListener(localCancelClickListener);
      this.noThanksBtn.setOnClickListener(localStoreInfoClickListener);
      this.dineInLayout.setOnClickListener(localPickupMethodClickListener);
      this.driveThruLayout.setOnClickListener(localPickupMethodClickListener);
    }
  }

  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Returns false because the binding observes no fields, as the 0 passed to the base
    // constructor declares.
    return false;
  }

  /**
   * Forwards clicks to onPickupClick of the handler bound most recently.
   */
  public static class PickupClickListener
    implements View.OnClickListener
  {
    private ConfirmationActivity.ClickHandler value;

    public PickupClickListener bind(ConfirmationActivity.ClickHandler paramClickHandler)
    {
      this.value = paramClickHandler;
      // Returning null for a null handler lets executeBindings clear the view's listener, since
      // onClick calls the stored handler without checking it.
      return paramClickHandler == null ? null : this;
    }

    @Override
    public void onClick(View paramView)
    {
      this.value.onPickupClick(paramView);
    }
  }

  /**
   * Shared by the pickup type button and both pickup layouts, and forwards to onPickupMethodClick.
   */
  public static class PickupMethodClickListener
    implements View.OnClickListener
  {
    private ConfirmationActivity.ClickHandler value;

    public PickupMethodClickListener bind(ConfirmationActivity.ClickHandler paramClickHandler)
    {
      this.value = paramClickHandler;
      return paramClickHandler == null ? null : this;
    }

    @Override
    public void onClick(View paramView)
    {
      this.value.onPickupMethodClick(paramView);
    }
  }

  /**
   * Attached to orderDetails, and forwards to onOrderDetailsClick.
   */
  public static class OrderDetailsClickListener
    implements View.OnClickListener
  {
    private ConfirmationActivity.ClickHandler value;

    public OrderDetailsClickListener bind(ConfirmationActivity.ClickHandler paramClickHandler)
    {
      this.value = paramClickHandler;
      return paramClickHandler == null ? null : this;
    }

    @Override
    public void onClick(View paramView)
    {
      this.value.onOrderDetailsClick(paramView);
    }
  }

  /**
   * Attached to noThanksBtn, and forwards to onStoreInfoClick.
   */
  public static class StoreInfoClickListener
    implements View.OnClickListener
  {
    private ConfirmationActivity.ClickHandler value;

    public StoreInfoClickListener bind(ConfirmationActivity.ClickHandler paramClickHandler)
    {
      this.value = paramClickHandler;
      return paramClickHandler == null ? null : this;
    }

    @Override
    public void onClick(View paramView)
    {
      this.value.onStoreInfoClick(paramView);
    }
  }

  /**
   * Attached to two views, btnLetUsKnow and cancelButton, and forwards to onCancelClick.
   */
  public static class CancelClickListener
    implements View.OnClickListener
  {
    private ConfirmationActivity.ClickHandler value;

    public CancelClickListener bind(ConfirmationActivity.ClickHandler paramClickHandler)
    {
      this.value = paramClickHandler;
      return paramClickHandler == null ? null : this;
    }

    @Override
    public void onClick(View paramView)
    {
      this.value.onCancelClick(paramView);
    }
  }
}
