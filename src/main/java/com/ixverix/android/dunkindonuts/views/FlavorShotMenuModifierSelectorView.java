package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.menu.Modifier;
import com.ixverix.android.sdk.cart.menu.ModifierGroup;

import java.util.ArrayList;
import java.util.List;

import common.OnModifiersChangedListener;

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

    private OnModifiersChangedListener listener;

    public void setOnModifiersChangedListener(OnModifiersChangedListener listener) {
        this.listener = listener;
    }

    /**
     * One check row per flavour shot of the group, checked when the shot is among the selected
     * modifiers (or, with useDefaults, when it is a default one). A tap reports the group's checked
     * shots to the listener; with singleSelect only one stays checked, and past the group's
     * maximum the tap is refused.
     */
    public void setData(ModifierGroup group, List<Modifier> selected, int displayMode, boolean singleSelect,
                        boolean quantityEnabled, boolean showVarieties, MenuItem item, boolean useDefaults) {
        removeAllViews();
        if (group == null || group.getModifierValues() == null) {
            return;
        }
        List<Modifier> shots = group.getModifierValues();
        List<CheckBox> boxes = new ArrayList<>();
        for (Modifier shot : shots) {
            CheckBox box = new CheckBox(getContext());
            box.setText(shot.getDisplayName());
            box.setEnabled(!shot.isUnavailable());
            box.setChecked(isSelected(shot, selected) || (useDefaults && shot.isDefault()));
            boxes.add(box);
            addView(box);
        }
        for (int i = 0; i < boxes.size(); i++) {
            final CheckBox box = boxes.get(i);
            box.setOnClickListener(v -> {
                if (singleSelect && box.isChecked()) {
                    for (CheckBox other : boxes) {
                        if (other != box) {
                            other.setChecked(false);
                        }
                    }
                }
                List<Modifier> checked = new ArrayList<>();
                for (int j = 0; j < boxes.size(); j++) {
                    if (boxes.get(j).isChecked()) {
                        checked.add(shots.get(j));
                    }
                }
                int max = group.getMaxSelections();
                if (max > 0 && checked.size() > max) {
                    box.setChecked(false);
                    if (listener != null) {
                        listener.onErrorChangeAttempted();
                    }
                    return;
                }
                if (listener != null) {
                    listener.onModifiersChanged(group, checked, false, false);
                }
            });
        }
    }

    private static boolean isSelected(Modifier shot, List<Modifier> selected) {
        if (selected == null) {
            return false;
        }
        for (Modifier modifier : selected) {
            if (modifier != null && modifier.getId().equals(shot.getId())) {
                return true;
            }
        }
        return false;
    }
}
