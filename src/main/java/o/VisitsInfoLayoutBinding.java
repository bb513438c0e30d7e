package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.SingleTextBinding;
import app.YouAreBoostedLayoutBinding;
import app.VisitProgressBinding;

/**
 * Abstract data-binding base for the visits card. Fields are fixed once at construction. Some are
 * nested bindings of included layouts and the rest are plain views.
 */
public abstract class VisitsInfoLayoutBinding extends ViewDataBinding{
    
    public final  DltBaseAchievementBadgeLayoutBinding menuContainer;
    public final LinearLayoutCompat header;
    public final  DltBaseAchievementBadgesVisitsInfoLayoutBinding toolbar;
    public final  SingleFrameBindingBase title;
    
    public final AppCompatTextView pointsLabel;
    public final AppCompatTextView pointsValue;
    public final ConstraintLayout cardLayout;
    
    /**
     * May be null: MenuView passes null when the view is not found in the inflated layout.
     */
    public final  NonBoostedExpiryPointsBinding expiryImage;
    
    public final  VisitProgressBinding visitsInfo;
    public final AppCompatTextView expiryText;
    public final  View divider;
    
    public final ConstraintLayout visitContainer;
    public final ConstraintLayout infoLayouts;
    
    public final  FrameLayout earnedVisit;
    public final  ConstraintLayout totalVisit;
    public final  SingleTextBinding tracker;
    
    public final  VisitsInfoBoostedTrackerLayoutBinding popup;
    public final  YouAreBoostedLayoutBinding itemView;
    
                                        /**
                                         * localFieldCount sizes the base class's set of observed
                                         * local fields. MenuView passes 7, one for each nested
                                         * binding it handles in onFieldChange (ids 0–6). All other
                                         * arguments are stored as given, without checks.
                                         */
                                        protected VisitsInfoLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                                                                   DltBaseAchievementBadgeLayoutBinding menuContainer,
                                                                                   LinearLayoutCompat header,
                                                                                   DltBaseAchievementBadgesVisitsInfoLayoutBinding toolbar,
                                                                                   SingleFrameBindingBase title,
                                                                                   AppCompatTextView pointsLabel,
                                                                                   AppCompatTextView pointsValue,
                                                                                   ConstraintLayout cardLayout,
                                                                                   NonBoostedExpiryPointsBinding expiryImage,
                                                                                   VisitProgressBinding visitsInfo,
                                                                                   AppCompatTextView expiryText,
                                                                                   View divider,
                                                                                   ConstraintLayout visitContainer,
                                                                                   ConstraintLayout infoLayouts,
                                                                                   FrameLayout earnedVisit,
                                                                                   ConstraintLayout totalVisit,
                                                                                   SingleTextBinding tracker,
                                                                                   VisitsInfoBoostedTrackerLayoutBinding popup,
                                                                                   YouAreBoostedLayoutBinding itemView
    )
    {
        super(bindingComponent, root, localFieldCount);
        this.menuContainer =  menuContainer;
        this.header =  header;
        this.toolbar =  toolbar;
        this.title =  title;
        this.pointsLabel = pointsLabel;
        this.pointsValue = pointsValue;
        this.cardLayout = cardLayout;
        this.expiryImage =  expiryImage;
        this.visitsInfo =  visitsInfo;
        this.expiryText =  expiryText;
        this.divider =  divider;
        this.visitContainer = visitContainer;
        this.infoLayouts = infoLayouts;
        this.earnedVisit =  earnedVisit;
        this.totalVisit =  totalVisit;
        this.tracker =  tracker;
        this.popup =  popup;
        this.itemView =  itemView;
    }
}
