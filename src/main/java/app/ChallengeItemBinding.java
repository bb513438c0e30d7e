/*
 * Data binding for a challenge list item that looks up its views once and hands them to the base
 * class as typed fields. The public constructor calls mapBindings, which fills a 13-slot array
 * using the id-to-slot table, and the private constructor casts each slot into place. The layout
 * has no variables, so binding only tracks a dirty flag. invalidateAll sets that flag and requests
 * a rebind, and executeBindings clears it without touching any view.
 */
package app;

import o.ChallengeItemViewBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChallengeItemBinding extends ChallengeItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewIdIndexes;

    static {
        // Slots 3 to 12 are filled by view id. Slots 0 to 2 are not in this table, and the
        // constructor clears the tags of those three views after reading them.
        sViewIdIndexes = new SparseIntArray();
        sViewIdIndexes.put(com.dunkinbrands.otgo.R.id.includeProgressView, 3);
        sViewIdIndexes.put(com.dunkinbrands.otgo.R.id.includeStepView, 4);
        sViewIdIndexes.put(com.dunkinbrands.otgo.R.id.paddingStart, 5);
        sViewIdIndexes.put(com.dunkinbrands.otgo.R.id.trophy_icon, 6);
        sViewIdIndexes.put(com.dunkinbrands.otgo.R.id.challengeName, 7);
        sViewIdIndexes.put(com.dunkinbrands.otgo.R.id.endingSoon, 8);
        sViewIdIndexes.put(com.dunkinbrands.otgo.R.id.exp_date, 9);
        sViewIdIndexes.put(com.dunkinbrands.otgo.R.id.challenge_desc, 10);
        sViewIdIndexes.put(com.dunkinbrands.otgo.R.id.lock_icon, 11);
        sViewIdIndexes.put(com.dunkinbrands.otgo.R.id.paddingEnd, 12);
    }

    @NonNull
    private final RelativeLayout mainLayout;
    /**
     * -1 sets every bit, so a new binding reports pending bindings until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ChallengeItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // 13 is the array size, one more than the highest slot, 12, used in the table.
        this(dataBindingComponent, root,
                ViewDataBinding.mapBindings(dataBindingComponent, root, 13, includes,
                        sViewIdIndexes));
    }

    private ChallengeItemBinding(DataBindingComponent dataBindingComponent, View root,
            Object[] bindings) {
        // Views go to the base in its parameter order, not slot order. Slots 3 and 4 are included
        // layouts, wrapped in their own binding classes, or passed as null when absent.
        super(dataBindingComponent, root, 0,
                (AppCompatTextView) bindings[10],
                (LinearLayoutCompat) bindings[0],
                (AppCompatTextView) bindings[7],
                (FrameLayout) bindings[8],
                (AppCompatTextView) bindings[9],
                bindings[3] != null ? ProgressViewBinding.bind((View) bindings[3])
                        : null,
                bindings[4] != null ? StepViewBinding
                        .bind((View) bindings[4]) : null,
                (androidx.appcompat.widget.AppCompatImageView) bindings[11],
                (View) bindings[12],
                (View) bindings[5],
                (FrameLayout) bindings[2],
                (androidx.appcompat.widget.AppCompatImageView) bindings[6]);
        this.topContainer.setTag(null);
        this.mainLayout = (RelativeLayout) bindings[1];
        this.mainLayout.setTag(null);
        this.nestedContainer.setTag(null);
        // Stores this binding as the root view's tag, so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this class ever sets.
            mDirtyFlags = 1;
        }
        // The rebind is requested outside the lock, after the flag is already visible as set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value without storing anything, and reports success every time.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view depends on data here, so a binding pass only clears the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever marks this binding dirty.
        return false;
    }
}
