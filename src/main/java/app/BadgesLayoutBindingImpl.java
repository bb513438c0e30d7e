/*
 * Binds the badges list layout to a click handler. The constructor maps the layout's views into
 * slots and passes them to the base binding. It wraps indexed click listeners 1 and 2 around this
 * object and marks everything dirty. executeBindings attaches those listeners to the title and
 * subtitle. A click then comes back through onIndexedClick, which forwards it to whatever handler
 * is set at that moment. dirtyFlags is shared between the setters and the binding pass and is
 * guarded by synchronizing on this binding.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import o.IndexedClickListener;
import com.ixverix.android.dunkindonuts.fragments.BadgesFragment.BadgeClickHandler;

public class BadgesLayoutBindingImpl extends FragmentBadgesListBinding implements IndexedClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot numbers in the array from mapBindings; slots 0, 1 and 2 are not in
     * this map, and slot 0 is cast to the root ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit value 1 means the click handler changed, and bit value 2 means a full rebind; only bit 2
     * is read in executeBindings.
     */
    private long dirtyFlags;
    private final View.OnClickListener badgeInfoClickCallback;
    private final View.OnClickListener viewBadgeClickCallback;
    private final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.view, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.header, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.badgesListLayout, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.section_header_1, 6);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.badgesList1, 7);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.badge_view, 8);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.section_header_2, 9);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.badgesList2, 10);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.emptyBadgeMsg, 11);
    }
    public BadgesLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View view) {
        // 12 is the slot count, covering indexes 0 through 11.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }
    private BadgesLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (View) objArr[8], (RecyclerView) objArr[7], (RecyclerView) objArr[10], (LinearLayoutCompat) objArr[5], (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[11], (ConstraintLayout) objArr[4], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[9], (View) objArr[3], (AppCompatTextView) objArr[2]);
        // -1 marks every bit dirty until invalidateAll below replaces it with exactly 2.
        this.dirtyFlags = -1L;
        ((FragmentBadgesListBinding) this).title.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        super.subtitle.setTag(null);
        setRootTag(view);
        // The numbers 1 and 2 are the ids that onIndexedClick switches on, so the title click
        // reaches the info branch and the subtitle click reaches the view branch.
        this.badgeInfoClickCallback = new IndexedClickListener(this, 1);
        this.viewBadgeClickCallback = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so it leaves only bit 2, which is the one that makes
            // executeBindings attach the listeners.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // 11 is the variable id of the click handler; any other id returns false so the caller
        // knows it was not consumed here.
        if (11 != i) {
            return false;
        }
        setClickHandler((BadgeClickHandler) obj);
        return true;
    }

    @Override // app.BadgesLayoutBinding
    public void setClickHandler(@Nullable BadgeClickHandler handler) {
        // The field is written before the flag and rebind request, so the next binding pass and
        // any click already see the new handler.
        this.clickHandler = handler;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing under the lock means a change made during the binding pass sets
            // new bits and gets its own later pass.
            this.dirtyFlags = 0L;
        }
        // A handler change alone sets only bit 1 and skips this block. That is enough because the
        // callbacks read clickHandler at click time rather than capturing it. After invalidateAll,
        // for example, dirtyFlags is 2, so 2 & 2 is nonzero and both listeners are set.
        if ((dirtyFlags & 2) != 0) {
            super.title.setOnClickListener(this.badgeInfoClickCallback);
            super.subtitle.setOnClickListener(this.viewBadgeClickCallback);
        }
    }

    @Override // app.IndexedClickListener.Listener
    public final void onIndexedClick(int i, View view) {
        if (i == 1) {
            BadgeClickHandler handler = this.clickHandler;
            // A click with no handler set is dropped silently.
            if (handler != null) {
                handler.onBadgeInfoClick();
                return;
            }
            return;
        }
        if (i == 2) {
            BadgeClickHandler handler = this.clickHandler;
            if (handler != null) {
                handler.onViewBadgeClick();
            }
        }
    }
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // The binding observes no fields, so a change never asks for a rebind.
        return false;
    }
}
