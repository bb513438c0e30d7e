/*
 * Binds a layout with accept and decline buttons, a tabs view, a fragment container, a floating
 * layout, a shadow view and an included header to a handler and a header model. Setters and the
 * header's change callback set bits in dirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock and pushes only what they mark. Both buttons go through one
 * IndexedClickListener path that is routed by index to whatever handler is current at click time.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixverix.android.dunkindonuts.views.TabsView;
import o.IndexedClickListener;

public class AcceptDeclineTabsBindingImpl extends AcceptDeclineTabsBinding implements IndexedClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a header change, 2 the handler, 4 the cancel model and 8 a full invalidation.
     * Every read and write happens inside synchronized(this).
     */
    private long dirtyFlags;
    private final View.OnClickListener callback1;
    private final View.OnClickListener callback2;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includes = includedLayouts;
        // Marks slot 3 of the root (slot 0) as an included header layout, so mapBindings returns a
        // SimpleHeaderLayoutBinding there, which the constructor casts from views[3].
        includedLayouts.setIncludes(0, new String[]{"simple_header_layout"}, new int[]{3}, new int[]{com.dunkinbrands.otgo.R.layout.simple_header_layout});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 4 to 7, cast in that order to TabsView, FrameLayout,
        // RelativeLayout and View.
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.tabs, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.fragmentContainer, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.floatingLayout, 6);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.shadow, 7);
    }

    public AcceptDeclineTabsBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, includes, sViewsWithIds));
    }

    private AcceptDeclineTabsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // The 1 is the number of observed local fields; the header binding is field 0, which is
        // why onFieldChange only handles id 0.
        super(dataBindingComponent, view, 1, (androidx.appcompat.widget.AppCompatButton) views[2], (androidx.appcompat.widget.AppCompatButton) views[1], (RelativeLayout) views[6], (FrameLayout) views[5], (SimpleHeaderLayoutBinding) views[3], (LinearLayoutCompat) views[0], (View) views[7], (TabsView) views[4]);
        this.dirtyFlags = -1L;
        this.acceptButton.setTag(null);
        this.declineButton.setTag(null);
        setContainedBinding(this.header);
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Index 1 serves the decline button and 2 the accept button (see executeBindings),
        // matching the branches in onIndexedClick.
        this.callback1 = new IndexedClickListener(this, 1);
        this.callback2 = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops bits 2 and 4. That is harmless, because bit 8
            // alone makes executeBindings reattach the listeners and push the header model.
            this.dirtyFlags = 8L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Variable id 11 maps to the handler and 12 to the cancel model; any other id returns
        // false.
        if (11 == i) {
            setHandler((AcceptDeclineHandler) obj);
        } else if (12 != i) {
            return false;
        } else {
            setCancel((HeaderModel) obj);
        }
        return true;
    }

    @Override
    public void setHandler(@Nullable AcceptDeclineHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // executeBindings ignores bit 2, since clicks read this.handler when they happen; the
            // bit only keeps a rebind pending.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setCancel(@Nullable HeaderModel headerModel) {
        this.cancel = headerModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return setFieldDirty((SimpleHeaderLayoutBinding) obj, i2);
    }

    private boolean setFieldDirty(SimpleHeaderLayoutBinding headerBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is never tested in executeBindings; it only keeps hasPendingBindings true
            // until the next pass, which always runs the header's bindings.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshotting and zeroing under the lock means a setter running during the pass sets
            // fresh bits for the next pass instead of losing them.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HeaderModel cancel = this.cancel;
        // Click listeners are only attached on the initial full rebind.
        if ((j & 8) != 0) {
            this.acceptButton.setOnClickListener(this.callback2);
            this.declineButton.setOnClickListener(this.callback1);
        }
        // 12 is bits 8 and 4. For example, after setCancel j is 4, and 4 & 12 = 4, so the model is
        // pushed; after only setHandler j is 2, and nothing is pushed.
        if ((j & 12) != 0) {
            this.header.setCancel(cancel);
        }
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override // app.IndexedClickListener.Listener
    public final void onIndexedClick(int i, View view) {
        // With a null handler a click does nothing; indexes other than 1 and 2 are ignored.
        if (i != 1) {
            if (i == 2) {
                AcceptDeclineHandler handler = this.handler;
                if (handler != null) {
                    handler.onAcceptButtonClicked();
                    return;
                }
                return;
            }
            return;
        }
        AcceptDeclineHandler handler2 = this.handler;
        if (handler2 != null) {
            handler2.onDeclineButtonClicked();
        }
    }
}
