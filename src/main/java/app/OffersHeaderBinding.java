/*
 * Holds the views of an offers header layout as an abstract ViewDataBinding subclass. Its only
 * constructor hands the binding arguments to ViewDataBinding and keeps each view in a public final
 * field, set once and never reassigned.
 */
package app;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.ExpandableHeightListView;

public abstract class OffersHeaderBinding extends ViewDataBinding {

    /**
     * Every field is set only by the constructor below, in the same order as the parameters.
     */
    public final AppCompatImageView listItemImageView;
    public final LinearLayoutCompat clickableContainer;
    public final AppCompatTextView listItemText;
    /**
     * divider is typed as a plain View, so only View methods are reachable through it without a
     * cast.
     */
    public final View divider;
    public final AppCompatImageView listHeaderImage;
    public final ExpandableHeightListView listContainer;
    public final AppCompatButton offersHeaderButton;
    public final RelativeLayout offersHeaderContainer;
    public final AppCompatTextView offersHeaderTitle;
    public final RelativeLayout offersHeader;




    /**
     * Several parameters share a type: two AppCompatImageView, two AppCompatTextView and two
     * RelativeLayout. A caller that swaps views of the same type still compiles, but the wrong
     * view ends up in each field, so callers must keep this exact order.
     */
    protected OffersHeaderBinding(Object obj, View view, int index, AppCompatImageView listItemImageView, LinearLayoutCompat clickableContainer, AppCompatTextView listItemText, View divider,
                                      AppCompatImageView listHeaderImage, ExpandableHeightListView listContainer, AppCompatButton offersHeaderButton, RelativeLayout offersHeaderContainer, AppCompatTextView offersHeaderTitle,
                                      RelativeLayout offersHeader)
    {
        // The first three arguments are passed unchanged to ViewDataBinding, and Java requires
        // this call before any field is assigned.
        super(obj, view, index);
        this.listItemImageView = listItemImageView;
        this.clickableContainer = clickableContainer;
        this.listItemText = listItemText;
        this.divider = divider;
        this.listHeaderImage = listHeaderImage;
        this.listContainer = listContainer;
        this.offersHeaderButton = offersHeaderButton;
        this.offersHeaderContainer = offersHeaderContainer;
        this.offersHeaderTitle = offersHeaderTitle;
        this.offersHeader = offersHeader;
    }
}
