/*
 * Concrete data binding for the profile screen. It resolves the layout's views into a nine-slot
 * array, hands them to the ProfileFragmentBinding base and wires accountDelete to a single click
 * callback. State changes set bits in dirtyFlags and request a rebind; executeBindings later
 * clears the bits and applies them.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.activities.ProfileActivity;
import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;
import com.dunkinbrands.otgo.R;

public class ProfileFragmentBindingImpl extends ProfileFragmentBinding implements IndexedClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.scroll_holder, 2);
    sViewsWithIds.put(R.id.first_name, 3);
    sViewsWithIds.put(R.id.last_name, 4);
    sViewsWithIds.put(R.id.phone_number, 5);
    sViewsWithIds.put(R.id.email_address, 6);
    sViewsWithIds.put(R.id.zip_code, 7);
    sViewsWithIds.put(R.id.selectBirthday, 8);
  }

  @NonNull
  private final ScrollView scrollHolder;

  @Nullable
  private final View.OnClickListener mCallback;

  /**
   * Bit 0x1 marks a new profileActivity and bit 0x2 marks a full invalidation. Starting at -1 sets
   * every bit until invalidateAll in the constructor replaces the value with 0x2.
   */
  private long dirtyFlags = -1;

  public ProfileFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (FormFieldRectangleEditText) bindings[6], (FormFieldRectangleEditText) bindings[3], (FormFieldRectangleEditText) bindings[4], (FormFieldRectangleEditText) bindings[5], (androidx.appcompat.widget.LinearLayoutCompat) bindings[2], (FormFieldRectangleEditText) bindings[8], (FormFieldRectangleEditText) bindings[7]);
    this.accountDelete.setTag(null);
    this.scrollHolder = (ScrollView) bindings[0];
    this.scrollHolder.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 23 is accepted; any other id returns false, so the caller knows it was not
    // set here.
    if (23 == variableId) {
        setProfileActivity((ProfileActivity) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProfileActivity(@Nullable ProfileActivity profileActivity) {
    this.profileActivity = profileActivity;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and clearing under the lock means a setter that runs during binding sets fresh
        // bits for the next pass to see.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // Only a full invalidation attaches the listener. Setting a new activity changes no views,
    // because the click handler reads the field at click time.
    if ((dirtyFlags & 0x2L) != 0) {
        this.accountDelete.setOnClickListener(mCallback);
    }
  }

  @Override
  public final void onIndexedClick(int sourceIndex, android.view.View callbackArg_0) {
    ProfileActivity profileActivity = this.profileActivity;
    // Until an activity is set, a click does nothing.
    if (profileActivity != null) {

        profileActivity.onDeleteMyAccountClick();
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }
}
