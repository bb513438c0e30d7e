/*
 * Concrete binding for the achievement layout, which declares no variables. It maps five views
 * into an array by index, passes four of them to FragmentAchievementBinding and keeps the root
 * ConstraintLayout itself. The dirty-flag field only records whether a binding pass is pending,
 * and executeBindings just clears it because there is nothing to bind.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class BadgesAndChallengesBinding extends FragmentAchievementBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootContainer;

    static {
        // Each id's value is its slot in the bindings array read by the private constructor; slot
        // 0 is the root view.
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.scrollContainer, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.challenges_fragment_container, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.badges_fragment_container, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.loadingContainer, 4);
    }

    public BadgesAndChallengesBinding(@Nullable DataBindingComponent component, @androidx.annotation.NonNull View variant) {
        // mapBindings walks the view tree and fills a five-element array, placing each view whose
        // id appears in sViewsWithIds at the index given there.
        this(component, variant, ViewDataBinding.mapBindings(component, variant, 5, sIncludes, sViewsWithIds));
    }

    private BadgesAndChallengesBinding(DataBindingComponent component, View variant, Object[] bindings) {
        // The argument order follows the base constructor, not the slot order: slot 3 (badges
        // container) becomes fragmentContainer1 and slot 2 (challenges container) becomes
        // fragmentContainer2. Zero local fields are passed because nothing here is observed.
        super(component, variant, 0, (FragmentContainerView) bindings[3], (FragmentContainerView) bindings[2], (FrameLayout) bindings[4], (NestedScrollView) bindings[1]);
        this.rootContainer = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.rootContainer.setTag(null);
        setRootTag(variant);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Returns true for every id even though nothing is stored, since the layout has no variables
     * to reject.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
