/*
 * A SwipeRefreshLayout that turns itself off in both constructors, so the pull-to-refresh gesture
 * does not start unless setEnabled(true) is called later.
 */
package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class DisabledSwipeRefreshLayout extends SwipeRefreshLayout
{
	public DisabledSwipeRefreshLayout(final Context context)
	{
		super(context);
		setEnabled(false);
	}

	public DisabledSwipeRefreshLayout(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
		setEnabled(false);
	}
}
