/*
 * Binds a card-rooted layout with eight child views (an animation view, a close icon, texts and a
 * button) and hands them to the superclass without pushing any data into them. The constructor
 * fills a nine-slot array through mapBindings, with the root CardView in slot 0 and children 1 to
 * 8 placed by viewsWithIds, then tags the root and marks the binding dirty. pendingFlags is the
 * only state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under the binding's lock.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class MilestoneRewardBindingImpl extends MilestoneRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 from its initializer; invalidateAll in the constructor replaces it with 1, and
     * only executeBindings brings it to 0.
     */
    private long pendingFlags = -1L;

    static {
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.cvAnimationInner, 1);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.mileStoneAnimation, 2);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.clData, 3);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.iv_close, 4);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.tvCongrats, 5);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.tvEarnedPoints, 6);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.btnChooseRewards, 7);
        viewsWithIds.put(com.dunkinbrands.otgo.R.id.tvDismiss, 8);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable ID as handled without storing anything.
        return true;
    }

    @Override
    public void executeBindings() {
        // Clearing is the whole job, since no view takes data from a variable.
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    public MilestoneRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }

    private MilestoneRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: the button from slot
        // 7 comes first and the root CardView from slot 0 fourth. Changing viewsWithIds or this
        // list without the other breaks the casts or swaps views.
        super(bindingComponent, root, 0,
                (Button) bindings[7]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (CardView) bindings[0]
                , (AppCompatImageView) bindings[4]
                , (LottieAnimationView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                );
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
