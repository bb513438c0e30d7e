/*
 * View binding that locates the views of a points-meter layout once and exposes them through the
 * base class; it binds no variables or expressions. The constructor asks mapBindings for eight
 * view slots, with sViewsWithIds placing each view id at a slot, and casts each slot to the widget
 * type the base expects. The dirty-flag methods only record whether a rebind is pending, and
 * executeBindings clears that record.
 */
package app;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dunkinbrands.otgo.R;

public class PointsMeterBinding extends PointsMeterBindingBase
{
    /**
     * Maps view ids to slot indexes in the array that mapBindings returns; slot 0, the
     * ConstraintLayout, is found without an entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Pending-rebind bits, read and written under this object's lock; any nonzero value means a
     * rebind is pending.
     */
    private long dirtyFlags;

    public PointsMeterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull
    android.view.View root)
    {
        // 8 is the slot count and must exceed the highest index in sViewsWithIds, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PointsMeterBinding(DataBindingComponent component, android.view.View root, java.lang.Object[] objects)
    {
        // Each cast index must match its slot in sViewsWithIds; for example, bonus_points at slot
        // 7 becomes the first text view. The 0 means no observed fields, which fits onFieldChange
        // ignoring every change.
        super(component, root, 0, (AppCompatTextView)objects[7], (AppCompatTextView)objects[6], (AppCompatImageView)objects[4], (AppCompatImageView)objects[1], (ConstraintLayout)objects[0], (AppCompatImageView)objects[3], (AppCompatSeekBar)objects[2], (LinearLayoutCompat)objects[5]);
        dirtyFlags = -1L;
        // Clears the tag that the layout carried for mapBindings; setRootTag then links this
        // binding to the root view.
        pointsMeterLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 1 is the only flag this binding uses; once it is set, hasPendingBindings reports
            // true until executeBindings runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public void executeBindings()
    {
        synchronized (this)
        {
            // There are no expressions to evaluate, so executing bindings only marks the binding
            // clean.
            dirtyFlags = 0L;
        }
    }

    public boolean onFieldChange(int i, Object obj, int j)
    {
        return false;
    }

    public boolean setVariable(int i, @Nullable Object obj)
    {
        return true;
    }

    /**
     * These slot indexes decide which array entries the private constructor casts, so changing one
     * means changing its cast as well.
     */
    static 
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.demoPointsMeterEnd, 1);
        sViewsWithIds.put(R.id.pointsMeterSeekBar, 2);
        sViewsWithIds.put(R.id.pointsMeterEnd, 3);
        sViewsWithIds.put(R.id.coffeeCupImage, 4);
        sViewsWithIds.put(R.id.trackerBonusPoints, 5);
        sViewsWithIds.put(R.id.bonus_points_value, 6);
        sViewsWithIds.put(R.id.bonus_points, 7);
    }
}
