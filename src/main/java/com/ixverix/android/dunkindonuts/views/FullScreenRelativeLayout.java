/*
 * Lets content draw under the top and side system bars while still making room at the bottom, on
 * both the WindowInsets path and the older fitSystemWindows path.
 */
package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that drops the left, top and right system window insets and keeps only the bottom one.
 */
public class FullScreenRelativeLayout extends RelativeLayout {
    public FullScreenRelativeLayout(Context context) {
        super(context);
    }

    public FullScreenRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets windowInsets) {
        // replaceSystemWindowInsets returns a new object, so the parameter is reassigned before
        // super sees it.
        windowInsets = windowInsets.replaceSystemWindowInsets(0, 0, 0, windowInsets.getSystemWindowInsetBottom());
        return super.onApplyWindowInsets(windowInsets);
    }

    @Override
    protected final boolean fitSystemWindows(Rect insets) {
        // The rect is edited in place before super applies it.
        insets.left = 0;
        insets.top = 0;
        insets.right = 0;
        return super.fitSystemWindows(insets);
    }
}
