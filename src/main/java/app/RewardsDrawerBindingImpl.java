/*
 * Fills RewardsDrawerBinding from an eighteen-slot view array and keeps two text views in step
 * with the two bindable strings. Each setter stores its string, sets its own dirty bit under the
 * binding's lock, notifies observers and requests a rebind. invalidateAll sets a third bit that
 * stands for everything. executeBindings takes and clears the flags, then writes only the text
 * views whose own bit, or the full-rebind bit, is set.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dunkinbrands.otgo.R;

public class RewardsDrawerBindingImpl extends RewardsDrawerBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    // 1: totalPointsText changed, 2: convertingPointsText changed, 4: full rebind
    private long dirtyFlags = -1;

    public RewardsDrawerBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View mRoot)
    {
        // Eighteen slots, indices 0 to 17. The static table covers 3 to 17, which leaves slots 0,
        // 1 and 2 to be found by binding tag.
        this(dataBindingComponent, mRoot, ViewDataBinding.mapBindings(dataBindingComponent, mRoot, 18, includes, viewsWithIds));
    }

    private RewardsDrawerBindingImpl(DataBindingComponent dataBindingComponent, View mRoot, Object[] bindings)
    {
        super(dataBindingComponent, mRoot, 0, (Button)bindings[16], (ConstraintLayout)bindings[15], (ConstraintLayout)bindings[5], (ConstraintLayout)bindings[3], (TextView)bindings[8], (Group)bindings[10], (Group)bindings[9], (View)bindings[4],
                (FrameLayout)bindings[17], (ConstraintLayout)bindings[0], (RecyclerView)bindings[12], (RecyclerView)bindings[14], (TextView)bindings[11], (TextView)bindings[2], (TextView)bindings[7], (TextView)bindings[13], (TextView)bindings[1],
                (TextView)bindings[6]);
        // The three views cleared here are the tag-mapped slots 0, 1 and 2, whose binding tags are
        // no longer needed after mapping.
        rootLayout.setTag(null);
        totalPointsView.setTag(null);
        convertingPointsView.setTag(null);
        setRootTag(mRoot);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this){
                dirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings()
    {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        // Ids 1 and 2 match the ids each setter passes to notifyPropertyChanged; a non-String
        // value throws ClassCastException.
        if (1 == variableId) {
            setTotalPointsText((String)variable);
        }
        else if (2 == variableId) {
            setConvertingPointsText((String)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTotalPointsText(@Nullable String totalPointsText)
    {
        this.totalPointsText = totalPointsText;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setConvertingPointsText(@Nullable String convertingPointsText)
    {
        this.convertingPointsText = convertingPointsText;
        synchronized(this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void executeBindings()
    {
        long l;
        synchronized(this) {
            l = dirtyFlags;
            dirtyFlags = 0;
        }
        // A setter that runs after the flags are taken sets its bit again, so its value is written
        // on a later pass even if this pass misses it.
        final String totalPointsText = this.totalPointsText;
        final String convertingPointsText = this.convertingPointsText;
        // Mask 5 is bits 1 and 4, and mask 6 is bits 2 and 4. Example: calling setTotalPointsText
        // alone leaves l at 1, so 1 & 5 writes totalPointsView, while 1 & 6 is 0 and
        // convertingPointsView is left as it is.
        if((l & 5) != 0L) {
            TextViewBindingAdapter.setText(totalPointsView, totalPointsText);
        }
        if((l & 6) != 0L) {
            TextViewBindingAdapter.setText(convertingPointsView, convertingPointsText);
        }
    }

    public boolean onFieldChange(int localFieldId, Object obj, int branch)
    {
        return false;
    }

    static
    {
        includes = null;
        SparseIntArray sparseintarray = new SparseIntArray();
        viewsWithIds = sparseintarray;
        // Slot numbers must match the casts in the private constructor; for example, slot 8 is
        // passed as the TextView that becomes pointsTitle.
        sparseintarray.put(R.id.clRewardsDrawerHeader, 3);
        viewsWithIds.put(R.id.horizontalView, 4);
        viewsWithIds.put(R.id.clPoint, 5);
        viewsWithIds.put(R.id.tvTotalPointLabel, 6);
        viewsWithIds.put(R.id.tvConvertingPointLabel, 7);
        viewsWithIds.put(R.id.errorBanner, 8);
        viewsWithIds.put(R.id.gpKeepEarningPoints, 9);
        viewsWithIds.put(R.id.gpConvertPoint, 10);
        viewsWithIds.put(R.id.tvConvertPointsTitle, 11);
        viewsWithIds.put(R.id.rvConvertPoint, 12);
        viewsWithIds.put(R.id.tvKeepEarningPointsTitle, 13);
        viewsWithIds.put(R.id.rvKeepEarningPoints, 14);
        viewsWithIds.put(R.id.clConvertPoint, 15);
        viewsWithIds.put(R.id.bnConvertPoints, 16);
        viewsWithIds.put(R.id.loaderRewardDrawer, 17);
    }
}
