/*
 * A FrameLayout that, while the settings flag is set, takes the first touch of any gesture before
 * its children see it and reports it as a click on itself. When the flag is clear, touches pass
 * through as normal.
 */
package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class DunkinFrameContainer extends FrameLayout
{
	private boolean settingsOpen = false;
	private OnClickListener clickListener;

	public DunkinFrameContainer(Context context)
	{
		super(context);
	}

	public DunkinFrameContainer(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		// Returning true on ACTION_DOWN keeps the whole gesture away from the children; when the
		// listener is null the touch is still swallowed.
		if ( ev.getAction() == MotionEvent.ACTION_DOWN && settingsOpen)
		{
			if ( clickListener != null )
				clickListener.onClick(this);
			return true;
		}
		return super.onInterceptTouchEvent(ev);
	}

	public void setListener(OnClickListener listener)
	{
		this.clickListener = listener;
	}

	public void setSettingsOpen(boolean open)
	{
		this.settingsOpen = open;
	}
}
