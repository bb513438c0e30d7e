/*
 * Restyles NumberPicker's own EditText to 25 sp white text as it is attached, by catching it in
 * each addView overload.
 */
package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dunkinbrands.otgo.R;

public class NumberPickerCustomized extends NumberPicker {

    public NumberPickerCustomized(final Context context, final AttributeSet attrs){
        super(context, attrs);
    }

    public NumberPickerCustomized(final Context context) {
        super(context);
    }

    @Override
    public void addView(View child) {
        // NumberPicker adds its children while its constructor runs, so these overrides already
        // fire then; styleEditText therefore uses no fields of this class.
        super.addView(child);
        styleEditText(child);
    }

    @Override
    public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        styleEditText(child);
    }

    @Override
    public void addView(View child, android.view.ViewGroup.LayoutParams params) {
        super.addView(child, params);
        styleEditText(child);
    }

    private void styleEditText(View child) {
        // Only the EditText child is restyled; setTextSize with one argument uses sp.
        if (child instanceof EditText) {
            ((TextView) child).setTextSize(25);
            ((TextView) child).setTextColor(child.getContext().getColor(R.color.theme_white));
        }
    }

}
