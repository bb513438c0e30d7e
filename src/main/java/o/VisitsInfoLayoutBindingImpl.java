package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.SingleTextBinding;
import app.YouAreBoostedLayoutBinding;
import app.VisitProgressBinding;

/**
 * Concrete binding for the visits card. It binds no variables of its own. Its work is passing
 * invalidation, pending checks, the lifecycle owner and execution down to seven nested bindings.
 */
public class VisitsInfoLayoutBindingImpl extends VisitsInfoLayoutBinding{
    
    /**
     * 19 slots: 0 is the root, 1–5 are containers holding includes, 6 and 14–18 are found by id,
     * and 7–13 are the included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
    private static final SparseIntArray sViewsWithIds;
    
    static{
        // Each call names a container slot and the slots its included layouts fill. Slot 1 holds 7
        // and 8, slot 2 holds 9, slot 3 holds 10, slot 4 holds 11, and slot 5 holds 12 and 13.
        sIncludes.setIncludes(1,
                new String[]{
                        "dummy_loyalty_visit_tile",
                        "shimmer_loyalty_visit_tile"},
                new int[]{7, 8},
                new int[]{com.dunkinbrands.otgo.R.layout.dummy_loyalty_visit_tile,
                        com.dunkinbrands.otgo.R.layout.shimmer_loyalty_visit_tile});
        sIncludes.setIncludes(2,
                new String[]{"visits_info_boosted_tracker_layout"},
                new int[]{9},
                new int[]{com.dunkinbrands.otgo.R.layout.visits_info_boosted_tracker_layout});
        sIncludes.setIncludes(3,
                new String[]{"dlt_base_achievement_badges_visits_info_layout"},
                new int[]{10},
                new int[]{com.dunkinbrands.otgo.R.layout.dlt_base_achievement_badges_visits_info_layout});
        sIncludes.setIncludes(4,
                new String[]{"dlt_base_achievement_badge_layout"},
                new int[]{11},
                new int[]{com.dunkinbrands.otgo.R.layout.dlt_base_achievement_badge_layout});
        sIncludes.setIncludes(5,
                new String[]{ "visit_info_text_message", "you_are_boosted_layout"},
                new int[]{12, 13},
                new int[]{com.dunkinbrands.otgo.R.layout.visit_info_text_message,
                        com.dunkinbrands.otgo.R.layout.you_are_boosted_layout});
        // Plain views located by id. Slot 6 is wrapped with NonBoostedExpiryPointsBinding.bind in
        // the constructor, and the other slots are passed unchanged.
        sViewsWithIds = new SparseIntArray();
        
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.non_boosted_expiry_points,     6);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.vertical_line,                 14);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.visit_container,               15);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.info_layouts_visits,           16);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.earnedVisit,                   17);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.totalVisit,                    18);
    
    }
    private final FrameLayout tileContainer;
    /**
     * Bits 1 to 64 each mark one nested binding as changed (bit = 1 << localFieldId), and 128
     * marks invalidateAll. The value -1 lasts until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    
    public VisitsInfoLayoutBindingImpl(@Nullable DataBindingComponent component, @androidx.annotation.NonNull View view)
    {
        this(component, view, ViewDataBinding.mapBindings(component, view, 19, sIncludes, sViewsWithIds));
    }
    private VisitsInfoLayoutBindingImpl(DataBindingComponent component, View view, Object[] bindings){
        // 7 matches the number of nested bindings observed through onFieldChange. Slot 6 is bound
        // only when found, so expiryImage may be null.
        super(component, view, 7,
                (DltBaseAchievementBadgeLayoutBinding) bindings[11],
                (LinearLayoutCompat) bindings[3],
                (DltBaseAchievementBadgesVisitsInfoLayoutBinding) bindings[10],
                (SingleFrameBindingBase) bindings[7],
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[16],
                (ConstraintLayout) bindings[0],
                bindings[6] != null ? NonBoostedExpiryPointsBinding.bind((View) bindings[6]) : null,
                (VisitProgressBinding) bindings[8],
                (AppCompatTextView) bindings[18],
                (View) bindings[14],
                (ConstraintLayout) bindings[15],
                (ConstraintLayout) bindings[5],
                (FrameLayout) bindings[1],
                (ConstraintLayout) bindings[2],
                (SingleTextBinding) bindings[12],
                (VisitsInfoBoostedTrackerLayoutBinding) bindings[9],
                (YouAreBoostedLayoutBinding) bindings[13]);
        
        // Each included binding is registered as contained so the base class links it to this one.
        // Plain container views get their mapping tags cleared instead.
        super.setContainedBinding(menuContainer);
        super.header.setTag((Object) null);
        super.setContainedBinding(toolbar);
        super.setContainedBinding(title);
        super.cardLayout.setTag((Object) null);
        // tileContainer is kept only so that its tag can be cleared.
        this.tileContainer = (FrameLayout) bindings[4];
        this.tileContainer.setTag((Object) null);
        super.setContainedBinding(visitsInfo);
        super.infoLayouts.setTag((Object) null);
        super.earnedVisit.setTag((Object) null);
        super.totalVisit.setTag((Object) null);
        super.setContainedBinding(tracker);
        super.setContainedBinding(popup);
        super.setContainedBinding(itemView);
        super.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs. The call then cascades to every nested binding so the
            // whole tree rebinds.
            this.mDirtyFlags = 128L;
        }
        this.title.invalidateAll();
        this.visitsInfo.invalidateAll();
        this.popup.invalidateAll();
        this.toolbar.invalidateAll();
        this.menuContainer.invalidateAll();
        this.tracker.invalidateAll();
        this.itemView.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // True if this binding or any nested one has work pending. Checking stops at the first
        // binding that does.
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        if (visitsInfo.hasPendingBindings()) {
            return true;
        }
        if (popup.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (menuContainer.hasPendingBindings()) {
            return true;
        }
        if (tracker.hasPendingBindings()) {
            return true;
        }
        if (itemView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Every nested binding gets the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        visitsInfo.setLifecycleOwner(lifecycleOwner);
        popup.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        menuContainer.setLifecycleOwner(lifecycleOwner);
        tracker.setLifecycleOwner(lifecycleOwner);
        itemView.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId){
        // localFieldId selects the nested binding and its dirty bit: 0 popup→1, 1 visitsInfo→2, 2
        // itemView→4, 3 toolbar→8, 4 menuContainer→16, 5 tracker→32, 6 title→64. Any other id
        // returns false.
        switch(localFieldId) {
            case 0:
                return this.onPopupChanged((VisitsInfoBoostedTrackerLayoutBinding) object, fieldId);
            case 1:
                return this.onVisitsInfoChanged((VisitProgressBinding) object, fieldId);
            case 2:
                return this.onItemViewChanged((YouAreBoostedLayoutBinding) object, fieldId);
            case 3:
                return this.onToolbarChanged((DltBaseAchievementBadgesVisitsInfoLayoutBinding) object, fieldId);
            case 4:
                return this.onMenuChanged((DltBaseAchievementBadgeLayoutBinding) object, fieldId);
            case 5:
                return this.onTrackerChanged((SingleTextBinding) object, fieldId);
            case 6:
                return this.onTitleChanged((SingleFrameBindingBase) object, fieldId);
            default:
                return false;
        }
    }
    private boolean onPopupChanged(VisitsInfoBoostedTrackerLayoutBinding object, int fieldId){
        // Only fieldId 0 sets the bit and returns true. Any other id leaves the flags unchanged
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }
    private boolean onVisitsInfoChanged(VisitProgressBinding object, int fieldId){
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }
    private boolean onItemViewChanged(YouAreBoostedLayoutBinding object, int fieldId){
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }
    private boolean onToolbarChanged(DltBaseAchievementBadgesVisitsInfoLayoutBinding object, int fieldId){
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }
    private boolean onMenuChanged(DltBaseAchievementBadgeLayoutBinding object, int fieldId){
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        } else {
            return false;
        }
    }
    private boolean onTrackerChanged(SingleTextBinding object, int fieldId){
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        } else {
            return false;
        }
    }
    private boolean onTitleChanged(SingleFrameBindingBase object, int fieldId){
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        } else {
            return false;
        }
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing here depends on which bit was set. Each nested binding then runs its own
            // pending work.
            this.mDirtyFlags = 0L;
        }
        
        ViewDataBinding.executeBindingsOn(title);
        ViewDataBinding.executeBindingsOn(visitsInfo);
        ViewDataBinding.executeBindingsOn(popup);
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(menuContainer);
        ViewDataBinding.executeBindingsOn(tracker);
        ViewDataBinding.executeBindingsOn(itemView);
    }
    
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
