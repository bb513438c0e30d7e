/*
 * Abstract binding that holds typed references to seventeen views of a customize layout: header
 * and footer containers, title, subtitle, caption and summary texts, a divider, a content frame,
 * two customize views and three modifier selectors. It declares no bindable variables and no
 * inflate method. A subclass must locate the views and pass them in through the constructor, which
 * only stores them in final fields.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.DonutCustomizeView;
import com.ixverix.android.dunkindonuts.views.FlavorShotMenuModifierSelectorView;
import com.ixverix.android.dunkindonuts.views.MenuModifierSelectorView;
import com.ixverix.android.dunkindonuts.views.MunchkinCustomizeView;
import com.ixverix.android.dunkindonuts.views.SwirlsMenuModifierSelectorView;

public abstract class CustomizeLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView captionText;
    @NonNull
    public final LinearLayout customizeLayout;
    /**
     * Typed as a plain View, so only generic View operations are available without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout contentFrame;
    public final RelativeLayout headerLayout;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final LinearLayout sectionLayout;
    @NonNull
    public final SwirlsMenuModifierSelectorView swirlsMenuModifierSelector;
    public final FlavorShotMenuModifierSelectorView flavorShotSelector;
    public final MenuModifierSelectorView menuModifierSelector;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView summaryText;
    public final DonutCustomizeView donutCustomizeView;
    public final MunchkinCustomizeView munchkinCustomizeView;

    /**
     * The parameters come in a different order from the field declarations, and a subclass must
     * match this order exactly. Several neighbours share a type (four TextViews, two
     * LinearLayouts, two RelativeLayouts, two ImageViews), so swapping two of them would still
     * compile.
     */
    protected CustomizeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText2, DonutCustomizeView donutCustomizeView2, LinearLayout customizeLayout2, FlavorShotMenuModifierSelectorView flavorShotSelector2, MenuModifierSelectorView menuModifierSelector2, View divider2, TextView subtitleText2, LinearLayout sectionLayout2, FrameLayout contentFrame2, RelativeLayout headerLayout2, TextView captionText2, MunchkinCustomizeView munchkinCustomizeView2, RelativeLayout footerLayout2, ImageView iconImage2, TextView summaryText2, SwirlsMenuModifierSelectorView swirlsMenuModifierSelector2, ImageView arrowImage2) {
        // The local field count tells the base class how many observable fields this binding
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText2;
        this.donutCustomizeView = donutCustomizeView2;
        this.customizeLayout = customizeLayout2;
        this.flavorShotSelector = flavorShotSelector2;
        this.menuModifierSelector = menuModifierSelector2;
        this.divider = divider2;
        this.subtitleText = subtitleText2;
        this.sectionLayout = sectionLayout2;
        this.contentFrame = contentFrame2;
        this.headerLayout = headerLayout2;
        this.captionText = captionText2;
        this.munchkinCustomizeView = munchkinCustomizeView2;
        this.footerLayout = footerLayout2;
        this.iconImage = iconImage2;
        this.summaryText = summaryText2;
        this.swirlsMenuModifierSelector = swirlsMenuModifierSelector2;
        this.arrowImage = arrowImage2;
    }
}
