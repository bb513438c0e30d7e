/*
 * Two data-binding implementations for modifier rows that only locate views: each maps view ids to
 * slots, hands the slot views to its base binding, and keeps a dirty flag that invalidateAll sets
 * and executeBindings clears. Neither stores variables or watches fields, so executeBindings
 * changes no view.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import androidx.appcompat.widget.AppCompatCheckBox;

public class ModifierItemBindingImpl extends ModifierCheckboxSizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Each id maps to its slot in the bindings array; slot 0, absent from this table, holds the
     * root layout, hence mapBindings is asked for 7 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.item_image, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.lav_loader, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.modifier_name, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.modifier_value, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.checkbox_tick, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.line, 6);
    }

    public ModifierItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ModifierItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the id table and the base constructor's order: slot 5 is the
        // checkbox_tick image, slot 1 the item image, slot 0 the root layout, and so on.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (AppCompatImageView) bindings[1], (LinearLayoutCompat) bindings[0], (LottieAnimationView) bindings[2], (View) bindings[6], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value means work is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write it with.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; field initializers run before the constructor body, so the
     * constructor's invalidateAll then narrows it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Same pattern for the checkbox variant: slots 1 to 5 come from its id table, and slot 0 is
     * the root, kept in mboundView0.
     */
    public static class CheckableModifierImpl extends ModifierCheckboxBinding {
      private static final ViewDataBinding.IncludedLayouts sIncludes;

      private static final SparseIntArray sViewsWithIds;

      static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.name, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.description, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.currentlyUnavailable, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.error_modifier_description, 4);
        sViewsWithIds.put(com.pelvinex.R.id.checkbox, 5);
      }

      private final LinearLayoutCompat mboundView0;

      private long mDirtyFlags = -1;

      public CheckableModifierImpl(@Nullable DataBindingComponent bindingComponent,
          @NonNull
          View root) {
        // Six slots: the root plus five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
      }

      private CheckableModifierImpl(DataBindingComponent bindingComponent, View root,
          Object[] bindings) {
        // Argument order follows the base constructor: the checkbox from slot 5, then slots 3, 2,
        // 4 and 1.
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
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
}
