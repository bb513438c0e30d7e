/*
 * Abstract binding for the favorite orders layout. It holds a list container, section header,
 * expandable list view, an included offers binding and a button, plus a bindable menu handler.
 * inflate uses the default component and inflates favorite_orders_layout without attaching it.
 * Subclasses implement setViewMenuHandler.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.fragments.FavoriteOrdersFragment;
import com.ixverix.android.dunkindonuts.views.ExpandableHeightListView;
import com.ixverix.android.dunkindonuts.views.SectionHeaderView;

public abstract class FavoriteOrdersBinding extends ViewDataBinding {
    public final AppCompatButton button;
    public final SectionHeaderView header;
    public final LinearLayoutCompat listContainer;
    public final ExpandableHeightListView listView;
    /**
     * viewOffers is a nested binding for an included layout, not a view, so it carries its own
     * binding state.
     */
    public final ViewOffersLayoutBinding viewOffers;
    @Bindable
    protected FavoriteOrdersFragment.ViewMenuHandler viewMenuHandler;

    /**
     * Fields are filled by position, not by parameter name: the first view becomes listContainer,
     * the fourth argument becomes viewOffers and the last becomes button.
     */
    protected FavoriteOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat mainContainer, SectionHeaderView labelText, ExpandableHeightListView notifications, ViewOffersLayoutBinding countMessage, AppCompatButton customDoneButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listContainer = mainContainer;
        this.header = labelText;
        this.listView = notifications;
        this.viewOffers = countMessage;
        this.button = customDoneButton;
    }

    public static FavoriteOrdersBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FavoriteOrdersBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false returns a detached root that the caller adds
        // itself; the cast requires the generated class to extend this type.
        return (FavoriteOrdersBinding) ViewDataBinding.inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.favorite_orders_layout, null, false, component);
    }

    public abstract void setViewMenuHandler(@Nullable FavoriteOrdersFragment.ViewMenuHandler viewMenuHandler2);
}
