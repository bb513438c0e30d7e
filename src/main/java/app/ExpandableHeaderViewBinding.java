/*
 * Abstract binding for the expandable header. It exposes the header's views as public final
 * fields, assigned once by the constructor, and holds the handler a subclass applies through
 * setHandler. Callers reach the views directly through these fields. The handler is protected, so
 * it changes only through setHandler, which also schedules the rebind that installs the click
 * listeners.
 */
package app;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.ExpandableHeaderView;
import com.ixverix.android.dunkindonuts.views.TabsView;
import com.ixverix.android.dunkindonuts.views.TransitionsImageView;

public abstract class ExpandableHeaderViewBinding extends ViewDataBinding
{
    public final TransitionsImageView headerImage;
    public final View headerBackground;
    public final TextView headerTitle;
    public final View headerDivider;
    public final RelativeLayout headerContainer;
    public final ImageButton backButton;
    public final ImageButton rightButton;
    public final TabsView tabsView;
    public final TextView subtitleText;
    /**
     * Read during binding to route the header buttons' clicks.
     */
    @Bindable
    protected ExpandableHeaderView.ExpandableHeaderViewHandler handler;
    
    protected ExpandableHeaderViewBinding(final Object o, final View view, final int n, final TransitionsImageView headerImage, final View headerBackground, final TextView headerTitle, final View headerDivider, final RelativeLayout headerContainer, final ImageButton backButton, final ImageButton rightButton, final TabsView tabsView, final TextView subtitleText) {
        // n is the number of observed local fields, passed through unchanged.
        super(o, view, n);
        this.headerImage = headerImage;
        this.headerBackground = headerBackground;
        this.headerTitle = headerTitle;
        this.headerDivider = headerDivider;
        this.headerContainer = headerContainer;
        this.backButton = backButton;
        this.rightButton = rightButton;
        this.tabsView = tabsView;
        this.subtitleText = subtitleText;
    }
    
    /**
     * Implementations store the handler and request a rebind so the buttons pick it up.
     */
    public abstract void setHandler(@Nullable final ExpandableHeaderView.ExpandableHeaderViewHandler p0);
}
