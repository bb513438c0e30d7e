/*
 * Fills the header of an expandable menu category from a layout inflated with data binding, and
 * gives the parent class the text, divider, background image and tabs views it asks for. setTabs
 * adjusts the header to the tab list. A non-empty list either switches the default background to
 * its tall variant or shows the header image. An empty or null list hides the header image. A
 * label that wraps to two lines adds bottom margin to both texts.
 */
package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dunkinbrands.otgo.R;

import java.util.List;

import androidx.databinding.DataBindingUtil;
import common.TabItem;
import o.MenuCategoryHeaderBinding;

public class MenuCategoryHeaderView extends AbstractExpandableHeaderView {

    private MenuCategoryHeaderBinding binding;

    public MenuCategoryHeaderView(Context context) {
        super(context);
    }

    public MenuCategoryHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initState() {
        // Sets binding, which every view getter below reads, so the getters work only after this
        // has run.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.menu_category_header, this, true);
    }

    @Override
    public void setTabs(List<TabItem> tabs) {
        // Stores the list in the parent's field even when it is null.
        this.tabs = tabs;

        if (tabs != null && tabs.size() > 0) {
            // Only the default header background is swapped for the tall drawable. Any other
            // background shows headerImage instead.
            if (backgroundResId == R.drawable.header_background) {
                getBackgroundImageView().setFirstImage(getResources().getDrawable(R.drawable.header_background_tall));
            } else if (binding.headerImage != null) {
                binding.headerImage.setVisibility(View.VISIBLE);
            }
        } else {
            if (binding.headerImage != null) {
                binding.headerImage.setVisibility(View.GONE);
            }
        }
        if (tabs != null) {
            for (TabItem item : tabs) {
                // The first label containing a line break sets a bottom margin of 10 on both text
                // views. The loop then stops, so the margin is applied once however many labels
                // wrap.
                if (item.getLabel().contains("\n")) {
                    setBottomMargin(getTextView(), 10);
                    setBottomMargin(getExpandedTextView(), 10);
                    break;
                }
            }
        }
        getTabsView().setTabs(tabs);
        // Any non-null list, even an empty one, hides the divider. A null list leaves the
        // divider's visibility as it was.
        if (tabs != null) {
            getDividerView().setVisibility(View.GONE);
        }
    }

    @Override
    public View getDividerView() {
        return binding.divider;
    }

    @Override
    public TextView getTextView() {
        return binding.topText;
    }

    @Override
    public TextView getExpandedTextView() {
        return binding.bottomText;
    }

    @Override
    public TransitionsImageView getBackgroundImageView() {
        return binding.firstImage;
    }

    @Override
    public TabsView getTabsView() {
        return binding.tabsView;
    }

    @Override
    public View getSecondaryDividerView() {
        // This header has no secondary divider.
        return null;
    }
}
