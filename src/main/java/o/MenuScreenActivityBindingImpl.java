/*
 * Concrete binding for the menu screen layout, a root ConstraintLayout holding a FrameLayout
 * container, with no variables to bind. It resolves both views once at construction and otherwise
 * only tracks whether its first rebind has run.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dunkinbrands.otgo.R;

public class MenuScreenActivityBindingImpl extends MenuScreenActivityBinding {
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Maps the container's view id to slot 1 of the binding array; the static block below fills it
     * at class load.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout constraintLayout;
    private long dirtyFlags;

    public MenuScreenActivityBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Two slots: the root at index 0 and the container found through sViewsWithIds at index 1.
        this(component, view, mapBindings(component, view, 2, includedLayouts, sViewsWithIds));
    }

    private MenuScreenActivityBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (FrameLayout) objects[1]);
        this.dirtyFlags = -1;
        this.constraintLayout = (ConstraintLayout) objects[0];
        // Removes the binding tag from the root before setRootTag marks the view as owned by this
        // binding.
        this.constraintLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.menu_screen_activity_container, 1);
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object obj) {
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
