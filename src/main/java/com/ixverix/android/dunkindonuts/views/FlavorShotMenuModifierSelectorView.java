package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The selector of the flavour shot modifiers on the customise screen: a vertical column of rows,
 * one per flavour shot, filled by the customisation adapter. It sits beside the swirls and the
 * plain modifier selectors in the modifier item layout (id flavorShotFlowLayout).
 */
public class FlavorShotMenuModifierSelectorView extends LinearLayout {

    public FlavorShotMenuModifierSelectorView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public FlavorShotMenuModifierSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public FlavorShotMenuModifierSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }
}
