package o;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.SearchFilterHeader;
import com.ixverix.android.dunkindonuts.views.TabsView;
import com.ixverix.android.dunkindonuts.views.TransitionsImageView;

/**
 * Base binding of search_filter_header_layout (the store screens' header). The handler is the only
 * bindable variable; its click methods are wired to the close, clear, filter and search buttons.
 */
public abstract class SearchFilterHeaderLayoutBinding extends ViewDataBinding {

    public final RelativeLayout headerView;
    public final TransitionsImageView backgroundImage;
    public final ImageView closeButton;
    public final TextView titleText;
    public final LinearLayout searchBar;
    public final EditText searchInput;
    public final ImageView clearButton;
    public final TextView filterContainer;
    public final FrameLayout filterButton;
    public final ImageView filterButtonIcon;
    public final ImageView searchIcon;
    public final LinearLayout searchContainer;
    public final TextView subtitleText;
    public final TabsView tabsView;
    public final ListView searchResultsList;
    public final ScrollView filterPanel;
    public final LinearLayout filterCheckboxContainer;
    public final View divider;

    @Bindable
    protected SearchFilterHeader.SearchFilterHeaderHandler mHandler;

    protected SearchFilterHeaderLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                              RelativeLayout headerView, TransitionsImageView backgroundImage,
                                              ImageView closeButton, TextView titleText, LinearLayout searchBar,
                                              EditText searchInput, ImageView clearButton, TextView filterContainer,
                                              FrameLayout filterButton, ImageView filterButtonIcon, ImageView searchIcon,
                                              LinearLayout searchContainer, TextView subtitleText, TabsView tabsView,
                                              ListView searchResultsList, ScrollView filterPanel,
                                              LinearLayout filterCheckboxContainer, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.backgroundImage = backgroundImage;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.searchBar = searchBar;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.filterContainer = filterContainer;
        this.filterButton = filterButton;
        this.filterButtonIcon = filterButtonIcon;
        this.searchIcon = searchIcon;
        this.searchContainer = searchContainer;
        this.subtitleText = subtitleText;
        this.tabsView = tabsView;
        this.searchResultsList = searchResultsList;
        this.filterPanel = filterPanel;
        this.filterCheckboxContainer = filterCheckboxContainer;
        this.divider = divider;
    }

    public abstract void setHandler(@Nullable SearchFilterHeader.SearchFilterHeaderHandler handler);

    @Nullable
    public SearchFilterHeader.SearchFilterHeaderHandler getHandler() {
        return mHandler;
    }
}
