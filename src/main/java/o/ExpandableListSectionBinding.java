/*
 * Data binding base that holds the views of a list section: a header row, a body with an
 * expandable-height list, a divider, and title, description, icon and footer views. A subclass
 * looks up each view and hands it to the constructor, which stores it in a public final field that
 * callers read directly.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.ExpandableHeightListView;

public abstract class ExpandableListSectionBinding extends ViewDataBinding {
    public final LinearLayoutCompat headerLayout;
    public final LinearLayout bodyLayout;
    public final ExpandableHeightListView listView;
    public final View divider;
    public final TextView titleText;
    public final TextView descriptionText;
    public final ImageView iconView;
    public final TextView footerText;

    /**
     * Each view argument is stored as given, with no null checks.
     */
    protected ExpandableListSectionBinding(Object bindingComponent, View rootView, int localFieldCount, LinearLayoutCompat headerLayout, LinearLayout bodyLayout, ExpandableHeightListView listView, View divider, TextView titleText, TextView descriptionText, ImageView iconView, TextView footerText) {
        super(bindingComponent, rootView, localFieldCount);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.listView = listView;
        this.divider = divider;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.iconView = iconView;
        this.footerText = footerText;
    }
}
