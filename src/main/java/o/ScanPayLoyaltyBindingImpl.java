package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScanPayLoyaltyBindingImpl extends ScanPayLoyaltyBinding {


    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root, so the ids take slots 1 to
     * 12.
     */
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(com.dunkinbrands.otgo.R.id.scrollContainer, 1);
        VIEWS_WITH_IDS.put(com.dunkinbrands.otgo.R.id.ddCardLayout, 2);
        VIEWS_WITH_IDS.put(com.dunkinbrands.otgo.R.id.boosted_status, 3);
        VIEWS_WITH_IDS.put(com.dunkinbrands.otgo.R.id.space, 4);
        VIEWS_WITH_IDS.put(com.dunkinbrands.otgo.R.id.description, 5);
        VIEWS_WITH_IDS.put(com.dunkinbrands.otgo.R.id.loyaltyID, 6);
        VIEWS_WITH_IDS.put(com.dunkinbrands.otgo.R.id.perksPointsContainer, 7);
        VIEWS_WITH_IDS.put(com.dunkinbrands.otgo.R.id.relativeLayout, 8);
        VIEWS_WITH_IDS.put(com.pelvinex.R.id.image, 9);
        VIEWS_WITH_IDS.put(com.dunkinbrands.otgo.R.id.bar_code, 10);
        VIEWS_WITH_IDS.put(com.dunkinbrands.otgo.R.id.spinning_cup_scan, 11);
        VIEWS_WITH_IDS.put(com.dunkinbrands.otgo.R.id.addCardButton, 12);
    }

    private long mDirtyFlags = -1L;

    public ScanPayLoyaltyBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 13 is the array size, with the root at 0 plus twelve ids. Adding an id means raising it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private ScanPayLoyaltyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, and each cast must
        // match the view type at that slot.
        super(bindingComponent, root, 0, ((Button) bindings[12])
                , ((ImageView) bindings[10])
                , ((LinearLayoutCompat) bindings[3])
                , ((LinearLayout) bindings[2])
                , ((TextView) bindings[5])
                , ((ImageView) bindings[9])
                , ((TextView) bindings[6])
                , ((androidx.cardview.widget.CardView) bindings[7])
                , ((RelativeLayout) bindings[8])
                , ((LinearLayout) bindings[0])
                , ((ScrollView) bindings[1])
                , ((TextView) bindings[4])
                , ((ImageView) bindings[11]));
        // Views exist only after super returns. invalidateAll then marks the binding dirty and
        // schedules the first rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single dirty bit is enough, as this binding has no variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variable id even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to bind. Clearing the flags only makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

}
