package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The text input layout that wraps the edit text of the rectangle form fields (the plain one and
 * the one with a button). It adds nothing to the material layout; the bindings name it by this
 * type.
 */
public class EditTextInputLayout extends TextInputLayout {

    public EditTextInputLayout(Context context) {
        super(context);
    }

    public EditTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
