/*
 * Binds a view-more layout to a ViewMoreViewModel so that tapping the root LinearLayout calls the
 * model's onViewMoreClicked. setVariable or setViewModel stores the model, sets a dirty bit and
 * requests a rebind. executeBindings later reads and clears the bits under a lock. It then
 * installs or clears the root's click listener, reusing one cached ClickListener that wrap points
 * at the current model.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MenuPopupHelper extends ViewMoreBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view IDs to their slot in the array built by mapBindings: slot 0 is the root,
     * slot 1 the image view and slot 2 the text view passed to the superclass constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static{
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.fab, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.view_more, 2);
    }
                                    /**
                                     * Pending-change bits: 1 means the view model changed and 2
                                     * means everything is invalidated, and executeBindings tests
                                     * both with the mask 3. The constructor's invalidateAll
                                     * replaces the starting all-ones value with 2.
                                     */
                                    private long mDirtyFlags = -1L;
    private ClickListener clickListener;
    private final LinearLayout rootLayout;

    public MenuPopupHelper(@Nullable DataBindingComponent component, @androidx.annotation.NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }
    private MenuPopupHelper(DataBindingComponent component, View view, Object[] bindings){
        super(component, view, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        // Forces a first pass even if no model is ever set; with a null model that pass sets a
        // null click listener on the root.
        this.invalidateAll();
    }
    
    /**
     * <p>Invalidates all binding expressions.</p>
     */
    @Override
    public void invalidateAll(){
        synchronized(this){
            // Assigns rather than ORs, so any pending bits are replaced by the full-invalidate
            // bit, which still passes the mask 3 in executeBindings.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    /**
     * Returns <code>true</code> if any variable in the binding is invalidated and
     * {@link #invalidateAll()} or {@link #executePendingBindings()} will change the UI.
     *
     * @return <code>true</code> if any variable in the binding is invalidated and
     * {@link #invalidateAll()} or {@link #executePendingBindings()} will change the UI.
     */
    @Override
    public boolean hasPendingBindings(){
        synchronized(this){
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable){
        boolean variableSet;
        if(21 == variableId){
            variableSet = true;
            this.setViewModel((ViewMoreViewModel) variable);
        }else{
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setViewModel(@Nullable ViewMoreViewModel viewModel){
        this.viewModel = viewModel;
        synchronized(this){
            long dirtyFlag = 1l;
            mDirtyFlags |= dirtyFlag;
        }
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings(){
        long dirtyFlags = 0;
        ViewMoreViewModel viewModel;
        ClickListener viewModelOnClickAndroidxCompatWidgetActivityStackListenerInternalNavigatorsToControllerMapAnonymousClassEnumerate;
        synchronized(this){
            // Snapshot and reset happen inside the lock, so a setViewModel call during this pass
            // leaves fresh bits for a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0l;
        }
        ClickListener viewModelOnClickAndroidxCompatWidgetActivityStackListenerInternalNavigatorsToControllerMapAnonymousClassEnumerate1 = null;
        viewModel = this.viewModel;
        // Example: after invalidateAll (2) and setViewModel (1) the snapshot is 3, and 3 & 3 is
        // nonzero, so a non-null model gets the cached listener pointed at it; a null model leaves
        // the listener null.
        if((dirtyFlags & 3L) != 0 && viewModel != null){
            viewModelOnClickAndroidxCompatWidgetActivityStackListenerInternalNavigatorsToControllerMapAnonymousClassEnumerate1 = this.clickListener;
            if(this.clickListener == null){
                viewModelOnClickAndroidxCompatWidgetActivityStackListenerInternalNavigatorsToControllerMapAnonymousClassEnumerate1 = new ClickListener();
                this.clickListener = viewModelOnClickAndroidxCompatWidgetActivityStackListenerInternalNavigatorsToControllerMapAnonymousClassEnumerate1;
            }
            viewModelOnClickAndroidxCompatWidgetActivityStackListenerInternalNavigatorsToControllerMapAnonymousClassEnumerate = viewModelOnClickAndroidxCompatWidgetActivityStackListenerInternalNavigatorsToControllerMapAnonymousClassEnumerate1.wrap(viewModel);
        }else{
            viewModelOnClickAndroidxCompatWidgetActivityStackListenerInternalNavigatorsToControllerMapAnonymousClassEnumerate = null;
        }
        
        if((dirtyFlags & 3L) != 0)
        this.rootLayout.setOnClickListener(viewModelOnClickAndroidxCompatWidgetActivityStackListenerInternalNavigatorsToControllerMapAnonymousClassEnumerate);
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId){
        return false;
    }
    
    // Forwards clicks on the root layout to the view model
    public static class ClickListener implements android.view.View.OnClickListener{
        
        private ViewMoreViewModel listener;
        
        public ClickListener wrap(ViewMoreViewModel value){
            this.listener = value;
            // Returning null for a null model lets executeBindings clear the root's click listener
            // instead of installing one whose onClick would dereference null.
            return this.listener == null ? null : this;
        }
        
        @Override
        public void onClick(View view){
            listener.onViewMoreClicked(view);
        }
        
    }
    
}
