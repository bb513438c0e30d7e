/*
 * A GridView that, while expanded (the default), measures itself at the full height of all its
 * rows instead of the height its parent offers, so it does not scroll inside itself. setExpanded
 * only changes the flag, so the change shows at the next measure pass.
 */
package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ExpandableHeightGridView extends GridView
{
	private boolean expanded = true;

	public ExpandableHeightGridView(Context context)
	{
		super(context);
	}

	public ExpandableHeightGridView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public ExpandableHeightGridView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	public boolean isExpanded()
	{
		return expanded;
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// HACK! TAKE THAT ANDROID!
		if (isExpanded())
		{
			// Calculate entire height by providing a very large height hint.
			// View.MEASURED_SIZE_MASK represents the largest height possible.
			int expandSpec = MeasureSpec.makeMeasureSpec(MEASURED_SIZE_MASK, MeasureSpec.AT_MOST);

			// The first pass finds the natural content height.
			super.onMeasure(widthMeasureSpec, expandSpec);

			// The second pass fixes that height exactly. For example, with rows totalling 900px,
			// the grid becomes 900px tall even if the parent offered only 500px.
			expandSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
			super.onMeasure(widthMeasureSpec, expandSpec);
		}
		else
		{
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	public void setExpanded(boolean expanded)
	{
		this.expanded = expanded;
	}
}
