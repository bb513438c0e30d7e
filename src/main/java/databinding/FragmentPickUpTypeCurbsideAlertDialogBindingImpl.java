/*
 * Binds one click-handler object to three views of the curbside dialog layout. Setting the handler
 * through setVariable or setCurbsideData marks bit 0 dirty and requests a rebind. executeBindings
 * later takes and clears the dirty flags under the object's lock. It then wraps the handler in
 * three listener objects, created lazily and reused, and installs them on the body text, primary
 * button and close button. Construction maps eight views from the root and marks a full rebind, so
 * the first bind runs even if no handler has been set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.dialogs.PickUpTypeCurbsideDialog;
import com.dunkinbrands.otgo.R;

public class FragmentPickUpTypeCurbsideAlertDialogBindingImpl extends FragmentPickUpTypeCurbsideAlertDialogBinding {
  /**
   * There are no included layouts, so mapBindings gets null here.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots in the bindings array; slots 4 to 7 are found by id, while slots 0 to 3
   * are not listed here.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * The three listener wrappers are created on the first bind with a non-null handler; later binds
   * reuse them and only swap their data.
   */
  private CloseClickListener closeClickListener;

  private BodyClickListener bodyClickListener;

  private PrimaryClickListener primaryClickListener;

  // bit 0: curbside data changed, bit 1: full rebind requested
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dialogContainer, 4);
    sViewsWithIds.put(R.id.header_image, 5);
    sViewsWithIds.put(R.id.header_title, 6);
    sViewsWithIds.put(R.id.order_message_content, 7);
  }

  public FragmentPickUpTypeCurbsideAlertDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 8 sizes the view array, and its indices must match the casts in the private
    // constructor and the slots in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentPickUpTypeCurbsideAlertDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[3],
        (Button) bindings[2],
        (ImageButton) bindings[1],
        (ConstraintLayout) bindings[4],
        (FrameLayout) bindings[0],
        (ImageView) bindings[5],
        (TextView) bindings[6],
        (TextView) bindings[7]);
    // Clears the tags of the four views at slots 0 to 3, the ones absent from sViewsWithIds.
    this.bodyText.setTag(null);
    this.primaryButton.setTag(null);
    this.closeButton.setTag(null);
    this.containerFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Replaces the flags instead of ORing them, which drops bit 0. This loses nothing,
            // because executeBindings treats either bit under mask 0x3 the same way.
            mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from any setter or invalidateAll call until the next executeBindings, which zeroes
      // the flags.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 3 is handled, and it goes to setCurbsideData; any other id changes nothing
    // and returns false.
    if (3 == variableId) {
      setCurbsideData((PickUpTypeCurbsideDialog.Callbacks.ClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCurbsideData(@Nullable PickUpTypeCurbsideDialog.Callbacks.ClickHandler CurbsideData) {
    // The field is written outside the lock; only the flag update is synchronized.
    this.mCurbsideData = CurbsideData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies under the same id that setVariable accepts, then schedules executeBindings.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset under the lock. A setter that runs during binding sets a fresh bit and
    // requests another rebind, so its change is not wiped out here.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local, so all three listeners get the same handler even if the field
    // changes mid-bind.
    PickUpTypeCurbsideDialog.Callbacks.ClickHandler curbsideData = mCurbsideData;
    CloseClickListener curbsideDataOnCloseClickAndroidViewViewOnClickListener = null;
    BodyClickListener curbsideDataOnBodyClickAndroidViewViewOnClickListener = null;
    PrimaryClickListener curbsideDataAcceptAndroidViewViewOnClickListener = null;

    // Either bit triggers the same work, since a full rebind (bit 1) must also rebuild the
    // listeners from the current handler.
    if ((dirtyFlags & 0x3L) != 0) {


      // With a null handler the three locals stay null, so the calls below remove earlier
      // listeners. Example: setCurbsideData(h) then setCurbsideData(null) leaves all three views
      // without click listeners after the second bind.
      if (curbsideData != null) {
        // read CurbsideData::onCloseClick
        CloseClickListener curbsideDataOnCloseClickAndroidViewViewOnClickListener1 = (closeClickListener == null) ? (closeClickListener = new CloseClickListener()) : closeClickListener;
        // setData returns the listener itself here, because the handler was checked non-null.
        curbsideDataOnCloseClickAndroidViewViewOnClickListener = curbsideDataOnCloseClickAndroidViewViewOnClickListener1.setData(curbsideData);
        // read CurbsideData::onBodyClick
        BodyClickListener curbsideDataOnBodyClickAndroidViewViewOnClickListener1 = (bodyClickListener == null) ? (bodyClickListener = new BodyClickListener()) : bodyClickListener;
        curbsideDataOnBodyClickAndroidViewViewOnClickListener = curbsideDataOnBodyClickAndroidViewViewOnClickListener1.setData(curbsideData);
        // read CurbsideData::onAcceptClick
        PrimaryClickListener curbsideDataAcceptAndroidViewViewOnClickListener1 = (primaryClickListener == null) ? (primaryClickListener = new PrimaryClickListener()) : primaryClickListener;
        curbsideDataAcceptAndroidViewViewOnClickListener = curbsideDataAcceptAndroidViewViewOnClickListener1.setData(curbsideData);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.bodyText.setOnClickListener(curbsideDataOnBodyClickAndroidViewViewOnClickListener);
      this.primaryButton.setOnClickListener(curbsideDataAcceptAndroidViewViewOnClickListener);
      this.closeButton.setOnClickListener(curbsideDataOnCloseClickAndroidViewViewOnClickListener);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  public static class BodyClickListener implements View.OnClickListener{
    private PickUpTypeCurbsideDialog.Callbacks.ClickHandler data;

    /**
     * Stores the handler and returns this only for a non-null handler, so the result can go
     * straight to setOnClickListener.
     */
    public BodyClickListener setData(PickUpTypeCurbsideDialog.Callbacks.ClickHandler data) {
      this.data = data;
      return (data == null) ? null : this;
    }

    @Override
    public void onClick(View view) {
      // Reachable only once installed, and executeBindings installs it only after setData was
      // given a non-null handler.
      data.onBodyClick(view);
    }
  }
  public static class PrimaryClickListener implements View.OnClickListener{
    private PickUpTypeCurbsideDialog.Callbacks.ClickHandler data;

    public PrimaryClickListener setData(PickUpTypeCurbsideDialog.Callbacks.ClickHandler data) {
      this.data = data;
      return (data == null) ? null : this;
    }

    @Override
    public void onClick(View view) {
      data.onAcceptClick(view);
    }
  }
  public static class CloseClickListener implements View.OnClickListener{
    private PickUpTypeCurbsideDialog.Callbacks.ClickHandler data;

    public CloseClickListener setData(PickUpTypeCurbsideDialog.Callbacks.ClickHandler data) {
      this.data = data;
      return (data == null) ? null : this;
    }

    @Override
    public void onClick(View view) {
      data.onCloseClick(view);
    }
  }

}
