package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public class ManageCardFragmentBindingImpl extends ManageCardFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[] {"manage_card_fragment_add_card_button", "manage_card_fragment_enroll_container"}, new int[] {1, 2}, new int[] {com.dunkinbrands.otgo.R.layout.manage_card_fragment_add_card_button, com.dunkinbrands.otgo.R.layout.manage_card_fragment_enroll_container});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.enrollLayout, 3);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.cardsRecycler, 4);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.registeredMessage, 5);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.messageText, 6);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.noCardsView, 7);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.footer, 8);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public ManageCardFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ManageCardFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2, (ManageCardFragmentAddCardButtonBinding) bindings[1], (RecyclerView) bindings[4], (ManageCardFragmentEnrollContainerBinding) bindings[2], (View) bindings[3], (View) bindings[8], (TextView) bindings[6], (View) bindings[7], (View) bindings[5]);
    setContainedBinding(this.addCardButton);
    setContainedBinding(this.enrollContainer);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    addCardButton.invalidateAll();
    enrollContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (addCardButton.hasPendingBindings()) {
      return true;
    }
    if (enrollContainer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No layout expression reads a variable by id here; the typed setters are used instead.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    addCardButton.setLifecycleOwner(lifecycleOwner);
    enrollContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 2) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(addCardButton);
    executeBindingsOn(enrollContainer);
  }
}
