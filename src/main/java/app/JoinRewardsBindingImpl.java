/*
 * Concrete binding for the join-rewards header: a container, a join button, a hero image and three
 * text views. It holds one variable, a JoinHandler, and keeps a two-bit dirty mask in which bit 1
 * marks a handler change and bit 2 a full invalidation. The join button gets its click listener
 * during a full rebind, and each click reads the handler current at click time, so changing the
 * handler never requires reattaching the listener.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import o.IndexedClickListener;

public class JoinRewardsBindingImpl extends GuestCheckoutJoinHeaderFragmentBinding implements IndexedClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor and reused on every rebind.
     */
    private final View.OnClickListener mcallback1;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 2 to 5 are filled by id; slot 0, the container, and slot 1, the join button, are
        // not looked up by id here.
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.hero_rewards_img, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.sipMore, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.perksSubtitle, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.tcBottomLinkText, 5);
    }

    public JoinRewardsBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Six slots, indices 0 to 5.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private JoinRewardsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot order differs from the superclass parameter order: slot 1 is the button, slot 0 the
        // container, and slot 4 is passed before slot 3.
        super(dataBindingComponent, view, 0, (Button) bindings[1], (LinearLayoutCompat) bindings[0], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5]);
        // -1 marks every bit dirty until invalidateAll below replaces it with bit 2.
        this.mDirtyFlags = -1L;
        this.joinButton.setTag(null);
        this.container.setTag(null);
        setRootTag(view);
        // Built before invalidateAll, so the listener exists by the time the first rebind runs
        // executeBindings.
        this.mcallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 only; bit 1 is the handler bit and is set by setHandler.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 11 is the id setHandler reports for the handler; any other id returns false.
        if (11 != variableId) {
            return false;
        }
        setHandler((JoinHandler) variable);
        return true;
    }

    @Override // app.IndexedClickListener.Listener
    public final void onIndexedClick(int sourceId, View view) {
        // Copied to a local so a concurrent setHandler cannot change it between the null check and
        // the call.
        JoinHandler handler = this.handler;
        if (handler != null) {
            // With no handler set, the click is ignored.
            handler.onJoinClick();
        }
    }

    @Override // app.JoinRewardsBinding
    public void setHandler(@Nullable JoinHandler handler) {
        // The field is assigned outside the lock; only the dirty mask is guarded.
        this.handler = handler;
        synchronized (this) {
            // Sets bit 1, which executeBindings does not test, so a handler change alone attaches
            // nothing.
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of property 11 before scheduling the rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is read and cleared under the lock, so flags set while the views update
            // below wait for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The click listener is only attached on a full rebind
        if ((dirtyFlags & 2) != 0) {
            this.joinButton.setOnClickListener(this.mcallback1);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
