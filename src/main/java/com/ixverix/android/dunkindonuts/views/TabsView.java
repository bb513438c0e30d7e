/*
 * A horizontal row of text tabs built from a list of TabItem objects. setTabs replaces the
 * children with one inflated TextView per item. Each tab's click listener reports its index to the
 * item's listener and then restyles the row: the clicked tab gets the highlight color, the bold
 * typeface and the bottom indicator, and the others get the unselected look. A one-time layout
 * listener on each tab sizes the shared indicator drawables and reapplies the current selection.
 * selectTabAt goes through the same click path, so selecting from code also notifies listeners.
 */
package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dunkinbrands.otgo.R;

import java.util.List;

import common.AppResources;
import common.DisplayUtils;
import common.TabItem;

/**
 * View for tabs
 */
public class TabsView extends LinearLayout {
    /**
     * -1 means the layout gave no text size, and inflateTabs then keeps the size from the tab
     * layout. Only the attribute constructor can change this field and the two below it.
     */
    private int textSize = -1;
    private int unselectedTextColor = -1;
    /**
     * True only when the layout set the unselected text color attribute. This lets a real color be
     * told apart from the -1 default, which as a color int is opaque white.
     */
    private boolean hasUnselectedTextColor;

    private List<TabItem> tabs;

    /**
     * The tab last styled as selected, or null before any selection. After setTabs re-inflates, it
     * still points at the old view, which is no longer a child.
     */
    private TextView selectedTab;

    private int highlightColor;
    private int unhighlightColor;
    /**
     * Each indicator is a single drawable shared by every tab, and the layout listener in
     * inflateTabs sets its bounds.
     */
    private Drawable selectedIndicator;
    private Drawable unselectedIndicator;

    private Typeface regularTypeface;
    private Typeface boldTypeface;

    public TabsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(HORIZONTAL);

        readStyleAttributes(context, attrs);
        readColors(context);
    }

    /**
     * Built without attributes, so the text size and unselected color keep their unset defaults.
     */
    public TabsView(Context context) {
        super(context);
        this.setOrientation(HORIZONTAL);

        readColors(context);
    }

    /**
     * Reads colors for tabs
     */
    private void readColors(Context context) {
        // With a null context nothing is read, which leaves both colors at 0 and the drawables and
        // typefaces null.
        if (context != null) {
            highlightColor = ContextCompat.getColor(context, R.color.header_black);
            unhighlightColor = ContextCompat.getColor(context, R.color.header_black);
            selectedIndicator = new ColorDrawable(ContextCompat.getColor(context, R.color.primary_dark));
            unselectedIndicator = new ColorDrawable(Color.TRANSPARENT);
            regularTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/DunkinSansBook.ttf");
            boldTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/DunkinSansExtraBold.otf");
        }
    }

    /**
     * Reads tabs styles
     */
    private void readStyleAttributes(Context context, @Nullable AttributeSet attributeSet) {
        if (context != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet,
                    AppResources.Styleable.tabsStyleable);
            // Attributes left out of the layout keep -1. For the text size that value means
            // "not set"; the color is checked with hasValue. Unset values fall back to the
            // default text size and unhighlightColor.
            textSize = typedArray.getInteger(2, -1);
            unselectedTextColor = typedArray.getColor(1, -1);
            hasUnselectedTextColor = typedArray.hasValue(1);
            typedArray.recycle();
        }
    }

    /**
     * Sets tabs
     * @param tabs List of {@link TabItem} for inflate
     */
    public void setTabs(List<TabItem> tabs) {
        this.tabs = tabs;
        // A null list is stored, but the tab views already shown stay in place.
        if (tabs != null) {
            inflateTabs();
        }
    }

    /**
     * Compares views by identity. It returns -1 when nothing is selected, or when the selected
     * view is no longer a child, for example right after setTabs replaced the tabs.
     */
    public int getSelectedIndex() {
        for (int i = 0; i < this.getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == selectedTab) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Inflates tabs
     */
    private void inflateTabs() {
        //Remove all views
        this.removeAllViews();

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        //Inflate tabs
        for (int i = 0; i < tabs.size(); i++) {
            TabItem tabItem = tabs.get(i);
            // Inflating with attachToRoot false gives the tab this layout's layout params without
            // adding it, so it can be set up before addView. The cast needs the root of tab_layout
            // to be a TextView.
            TextView tabLayout = (TextView) inflater.inflate(R.layout.tab_layout, this, false);
            tabLayout.setText(tabItem.getLabel());
            tabLayout.setTypeface(regularTypeface);
            // The index and item captured here are what the click listener later reports.
            tabLayout.setOnClickListener(new TabClickListener(i, tabItem));
            if (textSize != -1) {
                tabLayout.setTextSize(textSize);
            }
            this.addView(tabLayout);
        }

        //Size the indicators once the tabs are laid out
        for (int i = 0; i < this.getChildCount(); i++) {
            View child = getChildAt(i);
            // The listener runs on each tab's first layout only, because it removes itself at the
            // end.
            child.addOnLayoutChangeListener(new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft,
                        int oldTop, int oldRight, int oldBottom) {

                    Rect bounds = new Rect();
                    view.getDrawingRect(bounds);
                    // Keeps the tab's drawn width but cuts the height to 4 dp. For example, a
                    // drawing rect of 0,0,120,48 becomes 120 wide and 4 dp tall.
                    bounds.bottom = DisplayUtils.dpToPx(getContext(), 4);

                    // All tabs share these two drawables, so the last tab to lay out sets the
                    // indicator size for every tab.
                    selectedIndicator.setBounds(bounds);
                    unselectedIndicator.setBounds(bounds);

                    // Compound drawables take their bounds when they are set, so the selection is
                    // reapplied to make the new size show.
                    if (selectedTab != null) {
                        selectTab(selectedTab);
                    }

                    view.removeOnLayoutChangeListener(this);
                }
            });
        }

    }

    /**
     * Sets color of unselected tabs
     */
    public void setUnhighlightColor(int unhighlightColor) {
        // The new color shows only the next time selectTab restyles the row.
        this.unhighlightColor = unhighlightColor;
    }

    /**
     * Sets color of selected tab
     */
    public void setHighlightColor(int highlightColor) {
        // Like the unselected color, this takes effect on the next selection.
        this.highlightColor = highlightColor;
    }

    /**
     * Customizes selected tab
     * @param selectedTab Select tab
     */
    private void selectTab(TextView selectedTab) {
        // Every child is cast to TextView, so the row must hold only the tabs added by
        // inflateTabs. A view that is not a child leaves every tab styled as unselected.
        for (int i = 0; i < this.getChildCount(); i++) {
            TextView child = (TextView) this.getChildAt(i);
            if (child == selectedTab) {
                child.setTextColor(highlightColor);
                child.setCompoundDrawablesRelative(null, null, null, selectedIndicator);
                child.setTypeface(boldTypeface);
            } else {
                // A color given as a layout attribute wins over unhighlightColor for unselected
                // tabs.
                if (hasUnselectedTextColor) {
                    child.setTextColor(unselectedTextColor);
                } else {
                    child.setTextColor(unhighlightColor);
                }
                child.setCompoundDrawablesRelative(null, null, null, unselectedIndicator);
                child.setTypeface(regularTypeface);
            }
        }

        this.selectedTab = selectedTab;
    }

    /**
     * Select tab from position
     * @param position Tab position
     */
    public void selectTabAt(int position) {
        // Positions out of range, including any position on an empty row, are ignored. callOnClick
        // runs the TabClickListener, so the item's listener fires as if the user had tapped.
        if (position >= 0 && position < this.getChildCount()) {
            this.getChildAt(position).callOnClick();
        }
    }

    /** Selects the tab at index (same as selectTabAt). */
    public void selectTab(int index) {
        selectTabAt(index);
    }

    /**
     * List of {@link TabItem} which inflates
     */
    public List<TabItem> getTabs() {
        return tabs;
    }

    /**
     * Listener for tab to select
     */
    class TabClickListener implements OnClickListener {
        private final int index;
        private final TabItem tab;

        public TabClickListener(final int index, final TabItem tab) {
            this.index = index;
            this.tab = tab;
        }

        @Override
        public void onClick(View v) {
            // The item's listener is called before restyling, so inside onTabClicked
            // getSelectedIndex still returns the previous tab.
            if (tab.getTabListener() != null) {
                tab.getTabListener().onTabClicked(index);
            }

            selectTab((TextView) v);
        }
    }

}
