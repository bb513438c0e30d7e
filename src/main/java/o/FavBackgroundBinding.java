/*
 * Binds a click handler to a layout of seven views. setHandler or setVariable stores the handler
 * and sets a dirty bit. executeBindings later takes and clears the flags under the lock and, when
 * any bit is set, hooks two reusable listener objects to the two click views. Each listener
 * forwards clicks to one handler method, primary or secondary. A null handler leaves both
 * listeners unbound, so the click views get null listeners.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixverix.android.dunkindonuts.views.FavoritesBackgroundView;

public class FavBackgroundBinding extends FavBackgroundBindingBase  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created on the first bind with a non-null handler and reused after that; it sends clicks to
     * the handler's primary-click method.
     */
    @Nullable
    private BindHandlerListener firstListener;
    @Nullable
    private HandlerClickListener secondListener;
    // bit 0: handler changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public FavBackgroundBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills seven slots, one per view the base class takes. No includes or id map
        // are given, so every view is found by its layout tag.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }

    private FavBackgroundBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (android.widget.ImageView) bindings[0]
                , (android.widget.Button) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                );
        // Each view's binding tag is cleared once the view has been found, which frees the tag
        // again.
        this.backgroundView.setTag(null);
        this.overlayView.setTag(null);
        this.iconView.setTag(null);
        this.primaryClickView.setTag(null);
        this.secondaryClickView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(roots);
        // Sets the full-rebind bit so the first executeBindings wires the click views even if no
        // handler is ever set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 1 on its own already forces every binding
                // step in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the handler variable; any other id is left unset and reported with false.
        if (11 == variableId) {
            setHandler((FavoritesBackgroundView.FavBackgroundViewHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable FavoritesBackgroundView.FavBackgroundViewHandler handler) {
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with the same id 11 that setVariable uses, then schedules a rebind.
        // Example: after construction the flags are 0x2; setHandler makes them 0x3, and the next
        // executeBindings sees 0x3 & 0x3 != 0 and rebinds.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a setHandler that lands during
            // the bind sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavoritesBackgroundView.FavBackgroundViewHandler handler = this.handler;
        if ((dirtyFlags & 0x3L) != 0) {
            BindHandlerListener firstListenerCpbindHandler = null;
            if ((dirtyFlags & 0x3L) != 0) {
                 if( handler != null)
                 {
                 if( firstListener == null)
                 {
                     firstListener = new BindHandlerListener();
                 }

                 // bindHandler returns the listener itself, so the same instance is reattached on
                 // each pass with its handler swapped.
                 firstListenerCpbindHandler = firstListener.bindHandler(handler);
                 }
            }
            HandlerClickListener secondListenerCpbindHandler = null;
            if ((dirtyFlags & 0x3L) != 0) {
                 if( handler != null)
                 {
                 if( secondListener == null)
                 {
                     secondListener = new HandlerClickListener();
                 }

                 secondListenerCpbindHandler = secondListener.attach(handler);
                 }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // A null listener here removes any listener left from an earlier bind.
                this.primaryClickView.setOnClickListener(firstListenerCpbindHandler);
                this.secondaryClickView.setOnClickListener(secondListenerCpbindHandler);
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change report is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public static class HandlerClickListener implements View.OnClickListener{
        private FavoritesBackgroundView.FavBackgroundViewHandler handler;
        public HandlerClickListener attach(FavoritesBackgroundView.FavBackgroundViewHandler handler) {;
            this.handler = handler;
            // Returns null for a null handler, and the binding passes that on to clear the view's
            // listener.
            return (handler == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            handler.onSecondaryClick(arg0);
        }
    }
    public static class BindHandlerListener implements View.OnClickListener{
        private FavoritesBackgroundView.FavBackgroundViewHandler handler;
        public BindHandlerListener bindHandler(FavoritesBackgroundView.FavBackgroundViewHandler handler) {;
            this.handler = handler;
            return (handler == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            handler.onPrimaryClick(arg0);
        }
    }
}
