/*
 * Binds a header whose layout has several root views, which is why the constructor takes a View
 * array, and wires its back and right buttons to a handler. setHandler, which setVariable calls
 * for id 11, stores the handler, sets dirty bit 1, notifies property 11 and requests a rebind;
 * invalidateAll sets bit 2. executeBindings snapshots and clears the flags, then, if either bit
 * was set, points two cached listeners at the handler and installs them. When there is no handler
 * it installs null on both buttons.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixverix.android.dunkindonuts.views.ExpandableHeaderView;
import com.ixverix.android.dunkindonuts.views.TabsView;
import com.ixverix.android.dunkindonuts.views.TransitionsImageView;

public class ExpandableHeaderViewBindingImpl extends ExpandableHeaderViewBinding
{
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Both listeners are created on the first bind with a handler and reused, so rebinds only
     * re-point them.
     */
    private HeaderClickListener headerClickListener;
    private RightClickListener rightClickListener;
    // Bit 1: handler changed, bit 2: full rebind.
    private long dirtyFlags;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(com.pelvinex.R.id.title, 7);
        ExpandableHeaderViewBindingImpl.sViewsWithIds.put(com.dunkinbrands.otgo.R.id.expandedText, 8);
    }
    
    public ExpandableHeaderViewBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View[] array) {
        this(dataBindingComponent, array, mapBindings(dataBindingComponent, array, 9, ExpandableHeaderViewBindingImpl.sIncludes, ExpandableHeaderViewBindingImpl.sViewsWithIds));
    }
    
    /**
     * Slot 0 is the header image, and bindings[0] serves as the root view given to the base class.
     */
    private ExpandableHeaderViewBindingImpl(final DataBindingComponent dataBindingComponent, final View[] bindings, final Object[] array) {
        super(dataBindingComponent, bindings[0], 0, (TransitionsImageView)array[0], (View)array[6], (TextView)array[8], (View)array[4], (RelativeLayout)array[1], (ImageButton)array[2], (ImageButton)array[3], (TabsView)array[5], (TextView)array[7]);
        this.dirtyFlags = -1L;
        this.headerImage.setTag((Object)null);
        this.headerBackground.setTag((Object)null);
        this.headerDivider.setTag((Object)null);
        this.headerContainer.setTag((Object)null);
        this.backButton.setTag((Object)null);
        this.rightButton.setTag((Object)null);
        this.tabsView.setTag((Object)null);
        // Tags each of the root views with this binding.
        this.setRootTag(bindings);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are reset under the lock so changes arriving during binding trigger
            // another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ExpandableHeaderView.ExpandableHeaderViewHandler handler = super.handler;
        HeaderClickListener attach = null;
        RightClickListener rightClickListener = null;
        // 0x3 covers the handler bit and the full-rebind bit; with a null handler both listeners
        // stay null.
        if ((dirtyFlags & 0x3L) != 0x0L && handler != null) {
            HeaderClickListener headerClickListener;
            if ((headerClickListener = this.headerClickListener) == null) {
                headerClickListener = new HeaderClickListener();
                this.headerClickListener = headerClickListener;
            }
            attach = headerClickListener.attach(handler);
            RightClickListener rightClickListener2;
            if ((rightClickListener2 = this.rightClickListener) == null) {
                rightClickListener2 = new RightClickListener();
                this.rightClickListener = rightClickListener2;
            }
            rightClickListener = rightClickListener2.attach(handler);
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // RightClickListener, which forwards to onBackClick, goes on backButton;
            // HeaderClickListener, which forwards to onRightClick, goes on rightButton.
            this.backButton.setOnClickListener(rightClickListener);
            this.rightButton.setOnClickListener(attach);
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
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
    public void setHandler(@Nullable final ExpandableHeaderView.ExpandableHeaderViewHandler handler) {
        super.handler = handler;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Any id other than 11 is reported as not handled and changes nothing.
        if (11 != n) {
            return false;
        }
        this.setHandler((ExpandableHeaderView.ExpandableHeaderViewHandler)o);
        return true;
    }
    
    public static class HeaderClickListener implements View.OnClickListener
    {
        private ExpandableHeaderView.ExpandableHeaderViewHandler handler;
        
        /**
         * Returns null for a null handler so no listener is installed and onClick never sees a
         * null handler.
         */
        public HeaderClickListener attach(final ExpandableHeaderView.ExpandableHeaderViewHandler handler) {
            this.handler = handler;
            HeaderClickListener headerClickListener;
            if (handler == null) {
                headerClickListener = null;
            }
            else {
                headerClickListener = this;
            }
            return headerClickListener;
        }
        
        @Override
        public void onClick(final View view) {
            // Installed on rightButton, so a tap there calls onRightClick.
            this.handler.onRightClick(view);
        }
    }
    
    public static class RightClickListener implements View.OnClickListener
    {
        private ExpandableHeaderView.ExpandableHeaderViewHandler handler;
        
        /**
         * Returns null for a null handler, so the back button gets no listener rather than one
         * holding null.
         */
        public RightClickListener attach(final ExpandableHeaderView.ExpandableHeaderViewHandler handler) {
            this.handler = handler;
            RightClickListener rightClickListener;
            if (handler == null) {
                rightClickListener = null;
            }
            else {
                rightClickListener = this;
            }
            return rightClickListener;
        }
        
        @Override
        public void onClick(final View view) {
            // Installed on backButton, so a tap there calls onBackClick.
            this.handler.onBackClick(view);
        }
    }
}
