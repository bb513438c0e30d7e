/*
 * Looks up TextInputLayout's private collapsing-text helper, its collapsedBounds rect and its
 * recalculate method in each constructor. After every layout pass it moves that rect's left edge
 * to the edit text's left plus a small offset and has the helper recompute. A failed lookup leaves
 * all three null, and the view then lays out as a plain TextInputLayout.
 */
package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import core.AppUtils;

/**
 * TextInputLayout that aligns its collapsed hint with the left edge of the edit text,
 * by adjusting the collapsing text helper's bounds through reflection.
 */
public final class LeftAlignedTextInputLayout extends TextInputLayout {

    private Method recalculateMethod;
    private Object collapsingTextHelper;
    private Rect collapsedBounds;
    /**
     * Field initialisers run after the superclass constructor, so getContext() is already set
     * here; the value is 4 dp in pixels as AppUtils.dpToPx gives them.
     */
    private final int horizontalOffset = AppUtils.dpToPx(getContext(), 4);

    public LeftAlignedTextInputLayout(Context context) {
        this(context, null);
        initReflection();
    }

    public LeftAlignedTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initReflection();
    }

    public LeftAlignedTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initReflection();
    }

    private void initReflection() {
        try {
            Field collapseTextHelperField = TextInputLayout.class.getDeclaredField("collapsingTextHelper");
            collapseTextHelperField.setAccessible(true);
            collapsingTextHelper = collapseTextHelperField.get(this);
            Field collapsedBoundsField = collapsingTextHelper.getClass().getDeclaredField("collapsedBounds");
            collapsedBoundsField.setAccessible(true);
            // This is the helper's own Rect, so changing it in onLayout changes the helper's state
            // directly.
            collapsedBounds = (Rect) collapsedBoundsField.get(collapsingTextHelper);
            recalculateMethod = collapsingTextHelper.getClass().getDeclaredMethod("recalculate");
        } catch (NoSuchFieldException | IllegalAccessException | NoSuchMethodException e) {
            // All three are cleared together because a failure can come after collapsingTextHelper
            // was already set, and onLayout checks only that one.
            collapsingTextHelper = null;
            collapsedBounds = null;
            recalculateMethod = null;
            AppUtils.logException(e);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super runs first so the helper has set its bounds before the left edge is overridden.
        super.onLayout(changed, left, top, right, bottom);
        if (collapsingTextHelper == null) return;
        try {
            collapsedBounds.left = (getEditText() != null ? getEditText().getLeft() : 0) + horizontalOffset;
            recalculateMethod.invoke(collapsingTextHelper);
        } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException e) {
            AppUtils.logException(e);
        }
    }
}
