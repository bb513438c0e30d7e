/*
 * Binds a card-status layout of ten views, the root plus nine children found by id, to the view
 * fields of its base binding. It has no variables and observes nothing, so binding work comes down
 * to one dirty flag. The constructor maps the views, hands them to the base class, tags the root
 * and calls invalidateAll. That call sets the flag and requests a rebind, and executeBindings
 * later clears the flag without touching any view.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

public class CardStatusBindingImpl extends CardStatusBinding
{
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayoutCompat rootLayout;
    private long dirtyFlags;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(com.dunkinbrands.otgo.R.id.dd_card_image, 1);
        CardStatusBindingImpl.sViewsWithIds.put(com.dunkinbrands.otgo.R.id.balance, 2);
        CardStatusBindingImpl.sViewsWithIds.put(com.dunkinbrands.otgo.R.id.status, 3);
        CardStatusBindingImpl.sViewsWithIds.put(com.dunkinbrands.otgo.R.id.date, 4);
        CardStatusBindingImpl.sViewsWithIds.put(com.dunkinbrands.otgo.R.id.to, 5);
        CardStatusBindingImpl.sViewsWithIds.put(com.dunkinbrands.otgo.R.id.emailLabel, 6);
        CardStatusBindingImpl.sViewsWithIds.put(com.dunkinbrands.otgo.R.id.email, 7);
        CardStatusBindingImpl.sViewsWithIds.put(com.dunkinbrands.otgo.R.id.reminderBox, 8);
        CardStatusBindingImpl.sViewsWithIds.put(com.dunkinbrands.otgo.R.id.sendReminder, 9);
    }
    
    public CardStatusBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, CardStatusBindingImpl.sIncludes, CardStatusBindingImpl.sViewsWithIds));
    }
    
    private CardStatusBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The 0 is the number of observed local fields, matching onFieldChange always returning
        // false. Arguments follow the base constructor's order, not slot order: slot 2 (balance)
        // is passed first and slot 1 (card image) third.
        super(dataBindingComponent, view, 0, (AppCompatTextView)array[2], (AppCompatTextView)array[4], (androidx.appcompat.widget.AppCompatImageView)array[1], (AppCompatTextView)array[7], (AppCompatTextView)array[6], (LinearLayoutCompat)array[8], (androidx.appcompat.widget.AppCompatButton)array[9], (AppCompatTextView)array[3], (AppCompatTextView)array[5]);
        // All bits start set, then invalidateAll narrows the value to the single rebind bit.
        this.dirtyFlags = -1L;
        (this.rootLayout = (LinearLayoutCompat)array[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        // The same monitor guards every read and write of the flag, so hasPendingBindings never
        // sees a half-finished update.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Only schedules a pass; executeBindings runs later and clears the flag.
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Every id is accepted and the value is ignored; nothing is stored.
        return true;
    }
}
