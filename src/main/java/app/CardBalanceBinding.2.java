package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

/**
 * Binds the card balance layout. No variables are bound, so a rebind only clears the dirty flag.
 */
public class CardBalanceBinding extends AbstractCardBalanceBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.contentContainer, 1);
        CardBalanceBinding.sViewsWithIds.put(R.id.cardImage, 2);
        CardBalanceBinding.sViewsWithIds.put(R.id.cardNumLayout, 3);
        CardBalanceBinding.sViewsWithIds.put(R.id.cardNum, 4);
        CardBalanceBinding.sViewsWithIds.put(R.id.pazeText, 5);
        CardBalanceBinding.sViewsWithIds.put(R.id.cardBalance, 6);
        CardBalanceBinding.sViewsWithIds.put(R.id.refresh_balance, 7);
        CardBalanceBinding.sViewsWithIds.put(R.id.loadingDots, 8);
        CardBalanceBinding.sViewsWithIds.put(R.id.card_balance_date, 9);
        CardBalanceBinding.sViewsWithIds.put(R.id.low_balance_warning, 10);
        CardBalanceBinding.sViewsWithIds.put(R.id.selected, 11);
        CardBalanceBinding.sViewsWithIds.put(R.id.addCard, 12);
        CardBalanceBinding.sViewsWithIds.put(R.id.addCardText, 13);
        CardBalanceBinding.sViewsWithIds.put(R.id.bottomDivider, 14);
    }
    
    public CardBalanceBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // 15 is the fourteen mapped ids plus the root.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, CardBalanceBinding.sIncludes, CardBalanceBinding.sViewsWithIds));
    }
    
    private CardBalanceBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Arguments follow the superclass constructor's order, not the slot numbers; slot 12
        // (addCard) comes first, and slot 0 is the LinearLayout passed twelfth.
        super(dataBindingComponent, view, 0, (ImageView)array[12], (TextView)array[13], (View)array[14], (TextView)array[6], (TextView)array[9], (ImageView)array[2], (TextView)array[4], (LinearLayoutCompat)array[3], (ConstraintLayout)array[1], (ImageView)array[8], (TextView)array[10], (LinearLayout)array[0], (AppCompatImageView)array[5], (ImageView)array[7], (CheckBox)array[11]);
        this.mDirtyFlags = -1L;
        // root is not declared in this class; it is the superclass field.
        this.root.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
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
        return true;
    }
}
