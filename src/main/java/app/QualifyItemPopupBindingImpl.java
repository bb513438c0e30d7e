/*
 * Binding for a popup card that only locates its views and binds no data. It maps six slots, keeps
 * the root CardView and clears its tag. setVariable accepts any id without storing the value, and
 * no fields are observed. Its bind cycle therefore only sets and clears one dirty flag.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import o.QualifyingItemCartPopUpBinding;

public class QualifyItemPopupBindingImpl extends QualifyingItemCartPopUpBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    private final androidx.cardview.widget.CardView rootCard;

    static {
        // Slots 1 to 5 come from these ids; slot 0, the root card, comes from its binding tag.
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.popup_add_qualify_item_close, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.popup_add_qualify_item_image, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.popup_add_qualify_item_oh_no_layout, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.popup_add_qualify_item_title, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.popup_add_qualify_item_action_dismiss, 5);
    }

    public QualifyItemPopupBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private QualifyItemPopupBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Passed in the order dismiss button (5), close (1), image (2), layout (3), title (4);
        // each cast must match the view the layout declares, or construction throws
        // ClassCastException.
        super(dataBindingComponent, view, 0, (Button) objArr[5], (ImageView) objArr[1], (ImageView) objArr[2], (LinearLayoutCompat) objArr[3], (TextView) objArr[4]);
        // All bits are set until invalidateAll narrows the flags to 1.
        this.dirtyFlags = -1L;
        androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView) objArr[0];
        this.rootCard = cardView;
        // mapBindings has already read this tag, so it is cleared.
        cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag, kept until executeBindings clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Reports every variable as handled and never stores the value; the layout binds none.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is written.
            this.dirtyFlags = 0;
        }
    }
}
