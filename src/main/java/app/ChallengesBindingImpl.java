/*
 * Binds a challenges list screen whose only variable is a handler. Tapping the info text goes
 * through an indexed click listener back into onIndexedClick, which forwards to whatever handler
 * is set at that moment. Two dirty bits are kept: bit 1 for a handler change and bit 2 for a full
 * invalidation. executeBindings only wires the click listener when bit 2 is set. Because the
 * listener looks up the handler on each click, swapping handlers needs no rewiring.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import o.ChallengesListBinding;
import o.IndexedClickListener;

public class ChallengesBindingImpl extends ChallengesListBinding implements IndexedClickListener.Callback {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap;

    @Nullable
    private final View.OnClickListener clickListener;
    private final ConstraintLayout container;
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // The list and empty-message views have ids but no binding tags, so they are placed at
        // slots 2 and 3; slot 0 is the root and slot 1 is the info text.
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.challengesList, 2);
        viewIdMap.put(com.dunkinbrands.otgo.R.id.emptyChallengeMsg, 3);
    }

    public ChallengesBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, includedLayouts, viewIdMap));
    }

    private ChallengesBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (AppCompatTextView) objArr[1], (RecyclerView) objArr[2], (AppCompatTextView) objArr[3]);
        this.dirtyFlags = -1L;
        this.challengeInfoText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.container = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        // Built once with this binding as its callback and the index 1; onIndexedClick ignores the
        // index because this class creates only one such listener.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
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
        // 11 is the id that setHandler reports for the handler variable; any other id is rejected
        // with false.
        if (11 == i) {
            setHandler((ChallengesHandler) obj);
            return true;
        }
        return false;
    }

    @Override // app.ChallengesBinding
    public void setHandler(@Nullable ChallengesHandler challengesHandler) {
        this.handler = challengesHandler;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only a full invalidation (bit 2) sets the listener; a handler change alone, with dirty
        // equal to 1, returns here.
        if ((dirty & 2) == 0) {
            return;
        }
        this.challengeInfoText.setOnClickListener(this.clickListener);
    }

    @Override // app.IndexedClickListener.Callback
    public final void onIndexedClick(int i, View view) {
        ChallengesHandler challengesHandler = this.handler;
        // A click before any handler is set, or after it is cleared, does nothing.
        if (challengesHandler == null) {
            return;
        }
        challengesHandler.onChallengeInfoClick();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }
}
