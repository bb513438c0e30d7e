/*
 * Declares a data-binding holder that exposes the card balance layout's views as public final
 * fields, filled once by the constructor from views a subclass locates. The nested
 * SelectableCardBinding locates views for its layout by mapping resource ids to array slots
 * through ViewDataBinding.mapBindings, then casts each slot and passes it to its superclass
 * constructor. Its dirty flags are guarded by synchronized blocks. invalidateAll marks it dirty
 * and schedules a rebind, and executeBindings clears the mark without touching any view.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import com.dunkinbrands.otgo.R;

public abstract class CardBalanceBinding extends ViewDataBinding {
    public final FrameLayout addValuePicker;
    public final View bottomDivider;
    public final ConstraintLayout cardLayout;
    public final TextView cardBalance;
    public final TextView cardBalanceDate;
    public final ImageView cardImage;
    public final TextView cardNum;
    public final Button change;
    public final ConstraintLayout contentContainer;
    public final Button done;
    public final ImageView loadingDots;
    public final TextView lowBalanceWarning;
    public final ImageView refreshBalance;
    public final TextView selectPaymentOptions;

    /**
     * Parameter order differs from field order: cardLayout is taken after lowBalanceWarning, so a
     * subclass must pass views in this parameter order or views land in the wrong fields.
     */
    protected CardBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout addValuePicker, View bottomDivider, TextView cardBalance, TextView cardBalanceDate, ImageView cardImage, TextView cardNum, Button change, ConstraintLayout contentContainer, Button done, ImageView loadingDots, TextView lowBalanceWarning, ConstraintLayout cardLayout, ImageView refreshBalance, TextView selectPaymentOptions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addValuePicker = addValuePicker;
        this.bottomDivider = bottomDivider;
        this.cardBalance = cardBalance;
        this.cardBalanceDate = cardBalanceDate;
        this.cardImage = cardImage;
        this.cardNum = cardNum;
        this.change = change;
        this.contentContainer = contentContainer;
        this.done = done;
        this.loadingDots = loadingDots;
        this.lowBalanceWarning = lowBalanceWarning;
        this.cardLayout = cardLayout;
        this.refreshBalance = refreshBalance;
        this.selectPaymentOptions = selectPaymentOptions;
    }

    public static class SelectableCardBinding extends AbstractCardBalanceBinding
    {
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        private static final SparseIntArray sViewsWithIds;
        private long mDirtyFlags;

        static {
            sIncludes = null;
            (sViewsWithIds = new SparseIntArray()).put(R.id.contentContainer, 1);
            SelectableCardBinding.sViewsWithIds.put(R.id.cardImage, 2);
            SelectableCardBinding.sViewsWithIds.put(R.id.cardNumLayout, 3);
            SelectableCardBinding.sViewsWithIds.put(R.id.cardNum, 4);
            SelectableCardBinding.sViewsWithIds.put(R.id.pazeText, 5);
            SelectableCardBinding.sViewsWithIds.put(R.id.cardBalance, 6);
            SelectableCardBinding.sViewsWithIds.put(R.id.refresh_balance, 7);
            SelectableCardBinding.sViewsWithIds.put(R.id.loadingDots, 8);
            SelectableCardBinding.sViewsWithIds.put(R.id.card_balance_date, 9);
            SelectableCardBinding.sViewsWithIds.put(R.id.low_balance_warning, 10);
            SelectableCardBinding.sViewsWithIds.put(R.id.selected, 11);
            SelectableCardBinding.sViewsWithIds.put(R.id.addCard, 12);
            SelectableCardBinding.sViewsWithIds.put(R.id.addCardText, 13);
            SelectableCardBinding.sViewsWithIds.put(R.id.bottomDivider, 14);
        }

        public SelectableCardBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
            // The count 15 sizes the array: one root slot plus the 14 id slots registered above.
            this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, SelectableCardBinding.sIncludes, SelectableCardBinding.sViewsWithIds));
        }

        private SelectableCardBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
            // Each slot is cast to the type the superclass constructor expects, for example slot
            // 11 (R.id.selected) as a CheckBox; a layout whose view has another type fails here
            // with ClassCastException.
            super(dataBindingComponent, view, 0, (ImageView)array[12], (TextView)array[13], (View)array[14], (TextView)array[6], (TextView)array[9], (ImageView)array[2], (TextView)array[4], (LinearLayoutCompat)array[3], (ConstraintLayout)array[1], (ImageView)array[8], (TextView)array[10], (LinearLayout)array[0], (AppCompatImageView)array[5], (ImageView)array[7], (CheckBox)array[11]);
            // All bits are set until invalidateAll below replaces them with 1, so the binding
            // reports pending work from construction on.
            this.mDirtyFlags = -1L;
            // Clears the tag on root before setRootTag stores this binding as the view's tag.
            this.root.setTag((Object)null);
            this.setRootTag(view);
            this.invalidateAll();
        }

        @Override
        public void executeBindings() {
            synchronized (this) {
                // Only clears the dirty bits and updates no view, so after invalidateAll this just
                // ends the pending state.
                this.mDirtyFlags = 0L;
            }
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                this.mDirtyFlags = 1L;
            }
            this.requestRebind();
        }

        @Override
        public boolean onFieldChange(final int n, final Object o, final int n2) {
            return false;
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                return this.mDirtyFlags != 0L;
            }
        }

        @Override
        public boolean setVariable(final int n, @Nullable final Object o) {
            // Returns true for any variable id and stores nothing, so setting a variable has no
            // effect on the views.
            return true;
        }
    }
}
