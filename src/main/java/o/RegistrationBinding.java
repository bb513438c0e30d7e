/*
 * Data binding for a registration screen whose LinearLayout root includes a nested registration
 * layout binding, two name fields, a bottom call-to-action and a terms link. The constructor maps
 * the view tree into a 7-slot array, hands the slots to the base class and invalidates. dirtyFlags
 * tracks pending work: invalidateAll or a change to the included layout sets it, and
 * executeBindings clears it and then rebinds the included layout. setVariable stores nothing.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;
import com.dunkinbrands.otgo.R;

public class RegistrationBinding extends BaseRegistrationBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    private long dirtyFlags = -1L;

    static {
        // Slot 0, the root, includes registration_layout into slot 1, and VIEW_IDS gives slots 2
        // to 6 to the other IDs. That makes 7 slots, matching the count passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[]{"registration_layout"}, new int[]{1},
                new int[]{R.layout.registration_layout});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.first_name, 2);
        VIEW_IDS.put(R.id.last_name, 3);
        VIEW_IDS.put(R.id.bottomCTA, 4);
        VIEW_IDS.put(R.id.bottomCTAText, 5);
        VIEW_IDS.put(R.id.tcBottomLinkText, 6);
    }

    public RegistrationBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, INCLUDES, RegistrationBinding.VIEW_IDS));
    }

    private RegistrationBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slots are cast to their view types by index, so these indices must match INCLUDES and
        // VIEW_IDS. The local field count of 1 covers the included layout, which is watched as
        // field 0.
        super(dataBindingComponent, view, 1, (FrameLayout) array[4], (TextView) array[5], (FormFieldRectangleEditText) array[2], (RegistrationLayoutBinding) array[1], (FormFieldRectangleEditText) array[3], (LinearLayout) array[0], (AppCompatTextView) array[6]);
        this.setContainedBinding(this.registrationLayout);
        this.registrationContainer.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    // Marks the included registration layout as changed.
    private boolean onChangeRegistrationLayout(final RegistrationLayoutBinding binding, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1;
            return true;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn((ViewDataBinding) this.registrationLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 lies outside the 0x1 change bit, so after invalidateAll hasPendingBindings
            // stays true until executeBindings clears it. The included layout is invalidated as
            // well.
            this.dirtyFlags = 2L;
        }
        this.registrationLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.registrationLayout.hasPendingBindings();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only field 0 with change ID 0 sets dirty bit 0x1; any other field or ID returns false
        // and leaves dirtyFlags unchanged.
        return n == 0 && this.onChangeRegistrationLayout((RegistrationLayoutBinding) o, n2);
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.registrationLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Accepts any variable ID and returns true without storing the value.
        return true;
    }
}
