/*
 * A header view that fills in the hooks of AbstractExpandableHeaderView with views from the
 * expandable_header_layout binding. initState inflates the layout and attaches a click handler,
 * and the getters hand the bound views to callers. Every getter reads headerBinding, so it only
 * works after initState has run. Left and right button taps go through the handler to the
 * ExpandableHeaderListener, and they are ignored while no listener is set.
 */
package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dunkinbrands.otgo.R;

import app.ExpandableHeaderViewBinding;
import common.ExpandableHeaderListener;

public class ExpandableHeaderView extends AbstractExpandableHeaderView
{
	private ExpandableHeaderViewBinding headerBinding;
	private ExpandableHeaderListener listener;

	public ExpandableHeaderView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public ExpandableHeaderView(Context context)
	{
		super(context);
	}

	@Override
	protected void initState()
	{
		headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.expandable_header_layout, this, true);
		headerBinding.setHandler(new ExpandableHeaderViewHandler());
	}

	/**
	 * A null drawable hides the button instead of clearing its image; the right button follows the
	 * same rule.
	 */
	public void setLeftImage(Drawable drawable)
	{
		if(headerBinding != null)
		{
			if (drawable != null)
			{
				headerBinding.backButton.setImageDrawable(drawable);
				headerBinding.backButton.setVisibility(VISIBLE);
			} else {
				headerBinding.backButton.setVisibility(GONE);
			}
		}
	}

	public void setRightImage(Drawable drawable)
	{
		if(headerBinding != null)
		{
			if (drawable != null)
			{
				headerBinding.rightButton.setImageDrawable(drawable);
				headerBinding.rightButton.setVisibility(VISIBLE);
			} else {
				headerBinding.rightButton.setVisibility(GONE);
			}
		}
	}

	public View getHeaderBackground()
	{
		return headerBinding.headerBackground;
	}

	@Override
	public TextView getTextView()
	{
		// The text view returned here is the one bound as subtitleText; the one bound as
		// headerTitle is returned by getExpandedTextView.
		return headerBinding.subtitleText;
	}

	@Override
	public TextView getExpandedTextView()
	{
		return headerBinding.headerTitle;
	}

	@Override
	public TransitionsImageView getBackgroundImageView() { return headerBinding.headerImage; }

	@Override
	public TabsView getTabsView() {
		return headerBinding.tabsView;
	}

    @Override
    public View getDividerView() { return headerBinding.headerDivider; }

    /**
     * Returns the divider view, the same one that getDividerView returns.
     */
    public View getContentViewProxy() { return headerBinding.headerDivider; }

	/** The title text view, under the names the screens use. */
	public TextView getTitleView() { return getTextView(); }

	/**
	 * Like getTitleView, this returns the subtitleText view through getTextView.
	 */
	public TextView getTitle() { return getTextView(); }

	public TextView getTitleText() { return getTextView(); }

	public ImageButton getLeftButton()
	{
		return headerBinding.backButton;
	}

	public ImageButton getRightButton()
	{
		return headerBinding.rightButton;
	}

	/**
	 * The layout's buttons call these methods through data binding.
	 */
	public class ExpandableHeaderViewHandler
	{
		public void onBackClick(View view)
		{
			if (listener != null)
			{
				listener.onLeftImageClick();
			}
		}

		public void onRightClick(View view)
		{
			if (listener != null)
			{
				listener.onRightImageClick();
			}
		}
	}

	public void setListener(ExpandableHeaderListener listener)
	{
		this.listener = listener;
	}
}
