package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dunkinbrands.otgo.R;

import java.util.List;

import androidx.databinding.DataBindingUtil;
import common.DrawerItem;
import o.MenuCategoryHeaderBinding;

/**
 * The expandable header backed by menu_category_header. It has no extra view.
 */
public class MenuCategoryHeaderView extends AbstractExpandableHeaderView {

    private MenuCategoryHeaderBinding binding;

    public MenuCategoryHeaderView(Context context) {
        super(context);
    }

    public MenuCategoryHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void inflateLayout() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.menu_category_header, this, true);
    }

    @Override
    public void setTabs(List<DrawerItem> tabs) {
        this.tabs = tabs;

        // With non-empty tabs, the header_background case switches the first image to the tall
        // variant, and any other background shows headerImage. Null or empty tabs hide
        // headerImage.
        if (tabs != null && tabs.size() > 0) {
            if (backgroundResource == R.drawable.header_background) {
                getFirstImageView().setFirstImage(getResources().getDrawable(R.drawable.header_background_tall));
            } else if (binding.headerImage != null) {
                binding.headerImage.setVisibility(View.VISIBLE);
            }
        } else {
            if (binding.headerImage != null) {
                binding.headerImage.setVisibility(View.GONE);
            }
        }
        if (tabs != null) {
            for (DrawerItem item : tabs) {
                // A single multi-line title is enough to add a bottom margin of 10 to both text
                // views. The loop stops at the first one it finds.
                if (item.getTitle().contains("\n")) {
                    setBottomMargin(getTopTextView(), 10);
                    setBottomMargin(getBottomTextView(), 10);
                    break;
                }
            }
        }
        // A null list is passed through to the tabs view unchanged.
        getTabsView().setTabs(tabs);
        // The divider is hidden for any non-null list, even an empty one, and nothing here shows
        // it again.
        if (tabs != null) {
            getDivider().setVisibility(View.GONE);
        }
    }

    @Override
    public View getDivider() {
        return binding.divider;
    }

    @Override
    public TextView getTopTextView() {
        return binding.topText;
    }

    @Override
    public TextView getBottomTextView() {
        return binding.bottomText;
    }

    @Override
    public TransitionsImageView getFirstImageView() {
        return binding.firstImage;
    }

    @Override
    public TabsView getTabsView() {
        return binding.tabsView;
    }

    @Override
    public View getExtraView() {
        return null;
    }
}
